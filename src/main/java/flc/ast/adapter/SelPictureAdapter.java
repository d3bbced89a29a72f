package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The slideshow's photo grid: a single-span provider plus a MultiItemProvider with 10, which draws
 * the picture and its ticked frame.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelPictureAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(76));
        this.addItemProvider(new MultiItemProvider(10));
    }
}
