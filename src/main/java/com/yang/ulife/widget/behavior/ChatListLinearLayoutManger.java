/*
 * Keeps a chat list anchored to its bottom edge and replaces the default smooth scroll with one of
 * fixed step timing. The constructor turns on stack-from-end. smoothScrollToPosition builds a
 * LinearSmoothScroller that takes its direction from this manager and reports 110 ms for any
 * distance, sets the target and starts it.
 */
package com.yang.ulife.widget.behavior;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ChatListLinearLayoutManger extends LinearLayoutManager {

    public ChatListLinearLayoutManger(Context context) {
        super(context);
        this.setStackFromEnd(true);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Nullable
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Asks the enclosing manager for the direction, so the scroller follows
                        // its orientation and reverse-layout settings.
                        return ChatListLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {//控制滚动速度
                        return super.calculateSpeedPerPixel(displayMetrics);
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        // Returns 110 whatever dx is, so a step over 10 px and one over 1000 px
                        // both take 110 ms.
                        return 110;
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
