/** Stand-in for the maker's framework class (not served): StkProviderMultiAdapter. */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * A provider adapter whose rows all take the item type of its content provider: the last added
 * provider that is not one of the framework's own span or empty providers.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mItemType;
    private boolean mHasContent;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        boolean own = provider instanceof StkSingleSpanProvider;
        if (!own || !mHasContent) {
            mItemType = provider.getItemViewType();
            mHasContent = !own;
        }
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return mItemType;
    }
}
