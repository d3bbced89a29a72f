package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The video picker's grid: a single-span provider plus a MultiItemProvider with 11, which draws the
 * video's thumbnail, its duration and its ticked frame.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelVideoAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(76));
        this.addItemProvider(new MultiItemProvider(11));
    }
}
