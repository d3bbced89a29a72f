package provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.SpliceAdapter;

/**
 * One clip row of the join screen's list (kind 1, the only one built): the clip's picture, and the
 * change, move-later and remove controls. The row that plays (adapter.lastPosition) is framed; the
 * last row (adapter.position) has no move-later control, as there is nothing after it.
 */
public final class AdapterItemProvider extends BaseItemProvider<String> {

    public final SpliceAdapter adapter;

    public AdapterItemProvider(SpliceAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_splice;
    }

    @Override
    public void convert(BaseViewHolder helper, String path) {
        Glide.with(getContext()).load(path).into((ImageView) helper.getView(R.id.ivCover));
        int row = helper.getAdapterPosition();
        if (row == adapter.lastPosition) {
            helper.itemView.setBackgroundResource(R.drawable.bg_item_frame);
        } else {
            helper.itemView.setBackgroundResource(0);
        }
        helper.setVisible(R.id.ivRight, row != adapter.position);
    }
}
