package com.yang.ui.emptyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.yang.base.databinding.ViewEmptyNewBinding;

/**
 * The base layout view_empty_new as an empty view; starts in the loading state.
 */
public class EmptyView extends BaseEmptyView {
    private final ViewEmptyNewBinding mBinding;

    private EmptyView(Context context, @DrawableRes int emptySrcId, CharSequence emptyText) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBinding = ViewEmptyNewBinding.inflate(LayoutInflater.from(context), this, true);
        if (emptySrcId != 0) {
            mBinding.ivEmpty.setImageResource(emptySrcId);
        }
        if (emptyText != null) {
            mBinding.tvDescribe.setText(emptyText);
        }
        showLoading();
    }

    @Override
    public void showLoading() {
        show(mBinding.layLoadPanel);
    }

    @Override
    public void showEmpty() {
        show(mBinding.layEmpty);
    }

    @Override
    public void showError(String message) {
        mBinding.tvError.setText(message);
        show(mBinding.layError);
    }

    private void show(View panel) {
        mBinding.layLoadPanel.setVisibility(panel == mBinding.layLoadPanel ? VISIBLE : GONE);
        mBinding.layEmpty.setVisibility(panel == mBinding.layEmpty ? VISIBLE : GONE);
        mBinding.layError.setVisibility(panel == mBinding.layError ? VISIBLE : GONE);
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
            this.emptyText = context.getText(emptyText);
            return this;
        }

        public EmptyView built() {
            return new EmptyView(context, emptySrcId, emptyText);
        }
    }
}
