/*
 * Adapter for MyCameraFilterBean items that registers two providers in order: a
 * StkSingleSpanProvider built with 76 and a MultiItemProvider built with 2.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;

import flc.ast.bean.MyCameraFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<MyCameraFilterBean> {

    public CameraFilterAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(76));
        this.addItemProvider(new MultiItemProvider(2));
    }
}
