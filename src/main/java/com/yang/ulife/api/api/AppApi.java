/*
 * Runs one request with the stored login token and passes it through RxHelper.handleResult and the
 * view's bindAutoDispose. It reports through an AppSubscriber, whose success and error branches
 * both hide the view's loading dialog.
 */
package com.yang.ulife.api.api;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginSp;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;

import io.reactivex.disposables.Disposable;

/**
 * App-level requests shared by several screens; results go to the OnAppApiRsp passed in.
 */
public class AppApi {

    public AppApi() {
    }

    /**
     * 获取客服的用户id
     */
    public Disposable getCustomerUserId(BaseView view, OnAppApiRsp rsp) {
        return HttpManager.serviceApi().getCustomerUserId(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(view.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Long>(view) {
                    @Override
                    protected void _onNext(Long id) {
                        view.hideLoadingDialog();
                        // A null id is passed on as 0, since the callback takes a primitive long.
                        rsp.onCustomerUserId(id == null ? 0 : id);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoadingDialog();
                        // On error the message is toasted and rsp is not called.
                        ToastUtils.showLong(message);
                    }
                });
    }

    public interface OnAppApiRsp {
        void onCustomerUserId(long customerUserId);
    }
}
