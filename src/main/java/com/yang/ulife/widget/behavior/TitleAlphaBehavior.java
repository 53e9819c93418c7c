/*
 * Fades a view in as the view with id appbar scrolls up in a CoordinatorLayout. On the first
 * change the fade distance is fixed as the app bar's measured height minus the child's. The app
 * bar's scrolled-off offset is then clamped to that distance and mapped to an alpha from 0 to 1.
 */
package com.yang.ulife.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.yang.ulife.R;

public class TitleAlphaBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Zero means not yet computed; it is set once and then kept.
     */
    int rangHeight;

    public TitleAlphaBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency.getId() == R.id.appbar;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent,
                                          @NonNull View child,
                                          @NonNull View dependency) {
        if (rangHeight == 0) {
            rangHeight = dependency.getMeasuredHeight() - child.getMeasuredHeight();
        }
        int change = Math.abs(dependency.getTop());
        change = change > rangHeight ? rangHeight : change;
        // With rangHeight 200 and the app bar's top at -50, alpha is 50/200 = 0.25. At -300 the
        // offset clamps to 200 and alpha is 1.
        child.setAlpha(change * 1f / rangHeight);
        return true;
    }
}
