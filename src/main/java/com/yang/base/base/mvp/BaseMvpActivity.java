package com.yang.base.base.mvp;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.yang.base.base.BaseActivity;
import com.yang.base.base.TypeArguments;

/**
 * Base screen with a presenter, made from the presenter type argument with this screen as its view.
 */
public abstract class BaseMvpActivity<VB extends ViewBinding, P extends BasePresenter> extends BaseActivity<VB> {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = (P) TypeArguments.newPresenter(this, BasePresenter.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
