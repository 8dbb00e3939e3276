package com.chat.voice.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.util.CommonUtils;

/**
 * Spacing for linear and grid lists; both sizes are given in dp and converted to px once.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private int top;
    private int space;

    public ItemDecoration(int space, int top) {
        this.space = CommonUtils.dpToPx(space);
        this.top = CommonUtils.dpToPx(top);
    }

    public ItemDecoration(int space) {
        this(space, 10);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int itemPosition = parent.getChildLayoutPosition(view);
        // Only top and, for grids, left offsets are set; bottom is always zero.
        outRect.bottom = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int itemCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // Items in the first row get the top inset instead of the gap.
            if (itemPosition < itemCount) {
                outRect.top = top;
            } else {
                outRect.top = space;
            }
            // Every column except the first gets a left gap; e.g. with 3 spans, positions 1, 2, 4,
            // 5 do.
            if (itemPosition % itemCount > 0) {
                outRect.left = space;
                outRect.right = 0;
            } else {
                outRect.left = 0;
                outRect.right = 0;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (itemPosition == 0) {
                outRect.top = top;
            } else {
                outRect.top = space;
            }
        }
    }
}
