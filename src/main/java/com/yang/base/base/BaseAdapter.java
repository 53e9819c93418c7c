/*
 * Passes one row layout and the initial list to BaseQuickAdapter, and adds string helpers that
 * read resources through the adapter's context.
 */
package com.yang.base.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * List adapter of one row layout.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    protected String format(@StringRes int resId, Object... args) {
        // Formats with the default locale, as the activity and fragment helpers do.
        return String.format(getString(resId), args);
    }

    protected String getString(@StringRes int resId) {
        return getContext().getResources().getString(resId);
    }
}
