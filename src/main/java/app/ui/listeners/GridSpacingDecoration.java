/*
 * Adds a 10 dp bottom gap under each item of a three-column RecyclerView grid, except items in the
 * final row.
 */
package app.ui.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int spacing = 10;
        // Example with 7 items: the last row index is (7-1)/3 = 2, so position 6 (6/3 = 2) gets 0,
        // while position 4 (row 1) gets the full gap.
        int spacingPx = ConvertUtils.dp2px(spacing);
        int position = recyclerView.getChildAdapterPosition(view);
        int itemCount = recyclerView.getAdapter().getItemCount();
        // No bottom spacing for items in the last row of the 3-column grid
        rect.set(0, 0, 0, (position / 3) == ((itemCount - 1) / 3) ? 0 : spacingPx);
    }
}
