/*
 * Inflates ViewEmptyBinding into itself and overrides the layout's image and text only where the
 * Builder supplied them. It starts with the loading panel shown and the empty panel hidden.
 * Instances come only from Builder.built(), since the constructor is private. showEmpty swaps the
 * panels, and nothing here swaps them back.
 */
package com.yang.ui.emptyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.yang.base.databinding.ViewEmptyBinding;

/**
 * The base layout view_empty as an empty view: loading at first, the image and text after
 * showEmpty().
 */
public class EmptyView extends BaseEmptyView {
    private final ViewEmptyBinding mBinding;

    private EmptyView(Context context, @DrawableRes int emptySrcId, CharSequence emptyText) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBinding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true);
        // 0 is the Builder's unset value and keeps the layout's own image; a null text likewise
        // keeps the layout's text.
        if (emptySrcId != 0) {
            mBinding.ivEmpty.setImageResource(emptySrcId);
        }
        if (emptyText != null) {
            mBinding.tvDescribe.setText(emptyText);
        }
        mBinding.layLoadPanel.setVisibility(View.VISIBLE);
        mBinding.layEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mBinding.layLoadPanel.setVisibility(View.GONE);
        mBinding.layEmpty.setVisibility(View.VISIBLE);
    }

    public static class Builder {
        private final Context context;
        private int emptySrcId;
        private CharSequence emptyText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setEmptySrcId(@DrawableRes int emptySrcId) {
            this.emptySrcId = emptySrcId;
            return this;
        }

        public Builder setEmptyText(String emptyText) {
            this.emptyText = emptyText;
            return this;
        }

        public Builder setEmptyText(@StringRes int emptyText) {
            // Resolved at once through getText, so styled text from the resource survives. A later
            // setEmptyText call replaces it.
            this.emptyText = context.getText(emptyText);
            return this;
        }

        public EmptyView built() {
            return new EmptyView(context, emptySrcId, emptyText);
        }
    }
}
