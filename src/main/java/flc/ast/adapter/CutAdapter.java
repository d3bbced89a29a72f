/*
 * Adapter for MyCutBean items that registers two providers in order: a StkSingleSpanProvider built
 * with 85 and a MultiItemProvider built with 4.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CutAdapter extends StkProviderMultiAdapter<MyCutBean> {

    public CutAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(85));
        this.addItemProvider(new MultiItemProvider(4));
    }
}
