/*
 * Adapter for ImageItem entries that registers two providers in order: a StkEmptyProvider built
 * with 321 and a MultiItemProvider built with 8.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import model.ImageItem;

public class MusicSelAdapter extends StkProviderMultiAdapter<ImageItem> {

    public MusicSelAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(321));
        this.addItemProvider(new MultiItemProvider(8));
    }
}
