/** Stand-in for the maker's framework class (not served): StkSingleSpanProvider. */
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A provider registered under its own item type (the number given); no row of this app takes
 * that type, so it only ever makes an empty placeholder row.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    private final int mItemViewType;

    public StkSingleSpanProvider(int itemViewType) {
        mItemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return mItemViewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new View(parent.getContext()));
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
