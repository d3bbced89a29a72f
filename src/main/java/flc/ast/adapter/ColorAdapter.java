package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The text tool's colour grid: a single-span provider plus a MultiItemProvider with 3, which draws
 * the swatch and its selected mark.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(76));
        this.addItemProvider(new MultiItemProvider(3));
    }
}
