/*
 * Adapter for String items that registers a StkSingleSpanProvider built with 62, then an
 * AdapterItemProvider that gets this adapter; position and lastPosition start at 0.
 */
package flc.ast.adapter;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpliceAdapter extends StkProviderMultiAdapter<String> {

    public int position;
    public int lastPosition;

    public SpliceAdapter() {
        this.position = 0;
        this.lastPosition = 0;
        this.addItemProvider(new StkSingleSpanProvider<>(62));
        this.addItemProvider(new AdapterItemProvider(this, 1));
    }
}
