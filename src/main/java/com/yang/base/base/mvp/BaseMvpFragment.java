package com.yang.base.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yang.base.base.BaseFragment;
import com.yang.base.base.TypeArguments;

/**
 * Base fragment with a presenter, made from the presenter type argument with this fragment as its view.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, P extends BasePresenter> extends BaseFragment<VB> {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = (P) TypeArguments.newPresenter(this, BasePresenter.class);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
