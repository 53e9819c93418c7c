package com.yang.ui.emptyview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A list's empty view with three states: loading, empty and error.
 */
public abstract class BaseEmptyView extends FrameLayout {

    public BaseEmptyView(Context context) {
        super(context);
    }

    public abstract void showLoading();

    public abstract void showEmpty();

    public abstract void showError(String message);
}
