/*
 * Adapter for TransitionBean items that registers two providers in order: a StkSingleSpanProvider
 * built with 76 and a MultiItemProvider built with 13.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;

import flc.ast.bean.TransitionBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TransferAdapter extends StkProviderMultiAdapter<TransitionBean> {

    public TransferAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(76));
        this.addItemProvider(new MultiItemProvider(13));
    }
}
