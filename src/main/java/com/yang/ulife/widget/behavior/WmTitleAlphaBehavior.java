/*
 * Fades a view in as the view with id appbar scrolls up, using a fixed 100 dp range. The range is
 * converted to pixels when the behavior is created. The app bar's offset is clamped to that range
 * and divided by it to give an alpha from 0 to 1.
 */
package com.yang.ulife.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.yang.ui.utils.DensityUtils;
import com.yang.ulife.R;

public class WmTitleAlphaBehavior extends CoordinatorLayout.Behavior<View> {
    int rangHeight = DensityUtils.dp2px(100f);

    public WmTitleAlphaBehavior(Context context, AttributeSet attrs) {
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
        int change = Math.abs(dependency.getTop());
        change = change > rangHeight ? rangHeight : change;
        // If the range is 300 px, a top of -150 gives 0.5, and anything past -300 gives 1.
        child.setAlpha(change * 1f / rangHeight);
        return true;
    }
}
