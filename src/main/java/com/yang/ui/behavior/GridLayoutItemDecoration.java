package com.yang.ui.behavior;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yang.ui.utils.DensityUtils;

/**
 * Spacing for a grid of spanCount equal columns, all in dp: edge = left/right outer margin, gap =
 * space between columns, vertical = space below each row, top = space above the first row.
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int edge;
    private final int gap;
    private final int vertical;
    private final int top;

    public GridLayoutItemDecoration(int spanCount, int edgeDp, int gapDp, int verticalDp, int topDp) {
        this.spanCount = spanCount;
        this.edge = DensityUtils.dp2px(edgeDp);
        this.gap = DensityUtils.dp2px(gapDp);
        this.vertical = DensityUtils.dp2px(verticalDp);
        this.top = DensityUtils.dp2px(topDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each item gives up the same share of the row's spacing, so all columns stay equally wide.
        int share = (2 * edge + (spanCount - 1) * gap) / spanCount;
        outRect.left = edge + column * (gap - share);
        outRect.right = share - outRect.left;
        outRect.top = position < spanCount ? top : 0;
        outRect.bottom = vertical;
    }
}
