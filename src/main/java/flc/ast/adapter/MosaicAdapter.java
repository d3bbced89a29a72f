/*
 * Adapter for MyMosaicBean items that registers two providers in order: a StkSingleSpanProvider
 * built with 55 and a MultiItemProvider built with 5.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;

import flc.ast.bean.MyMosaicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MosaicAdapter extends StkProviderMultiAdapter<MyMosaicBean> {

    public MosaicAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(55));
        this.addItemProvider(new MultiItemProvider(5));
    }
}
