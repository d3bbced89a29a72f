/*
 * Adapter for FilterItem entries that registers two providers in order: a StkSingleSpanProvider
 * built with 76 and a MultiItemProvider built with 7.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;
import com.valtaza.pmu.bean.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicFilterAdapter extends StkProviderMultiAdapter<FilterItem> {

    public MusicFilterAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(76));
        this.addItemProvider(new MultiItemProvider(7));
    }
}
