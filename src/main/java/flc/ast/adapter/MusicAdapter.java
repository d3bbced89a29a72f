/*
 * Adapter for MyMusicBean items that registers two providers in order: a StkEmptyProvider built
 * with 321 and a MultiItemProvider built with 6.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;

import flc.ast.bean.MyMusicBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MusicAdapter extends StkProviderMultiAdapter<MyMusicBean> {

    public MusicAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(321));
        this.addItemProvider(new MultiItemProvider(6));
    }
}
