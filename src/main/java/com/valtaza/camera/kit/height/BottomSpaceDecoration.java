/*
 * Gives every RecyclerView item a 10 dp bottom gap, converted to pixels by SizeUtils on each
 * offset call, with zero space on the other three sides.
 */
package com.valtaza.camera.kit.height;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, SizeUtils.dp2px(10.0F));
    }
}
