package com.yang.ui.emptyview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A list's empty view.
 */
public abstract class BaseEmptyView extends FrameLayout {

    public BaseEmptyView(Context context) {
        super(context);
    }

    /**
     * Shows that the list has no data (instead of the loading state it starts in).
     */
    public abstract void showEmpty();
}
