package com.yang.base.base.mvp;

import com.yang.base.sp.LoginSp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of one screen; its requests go to mDisposable, cleared when the screen is destroyed.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V mView;
    protected CompositeDisposable mDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        this.mView = view;
    }

    protected String getToken() {
        return LoginSp.getToken();
    }

    public CompositeDisposable getDisposable() {
        return mDisposable;
    }

    public void onDestroy() {
        mDisposable.clear();
    }
}
