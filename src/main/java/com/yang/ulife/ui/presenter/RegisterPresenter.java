/*
 * Drives the registration screen by sending the SMS verification request and the registration
 * request through the account API. Each call opens the loading dialog first and closes it in both
 * callbacks. Each request is passed through RxHelper.handleResult and the view's bindAutoDispose
 * converter, and the subscription is added to mDisposable. Success is reported back through
 * RegisterView methods, and a failure becomes a long toast of the error text.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.RegisterView;

import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView view) {
        super(view);
    }

    /**
     * Uses sendSmsCodeNoToken, so, unlike the service calls in the other presenters, no getToken
     * value is attached. On success the CodeSendSuccess toast is shown before
     * reqSendTelCodeSuccess is called.
     */
    public void reqSendTelCode(Map<String,Object> params){
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.accountApi()
                .sendSmsCodeNoToken(params)
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView){

                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(R.string.CodeSendSuccess);
                        mView.reqSendTelCodeSuccess();
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

    public void reqRegister(Map<String,Object> params){
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.accountApi()
                .reqRegister(params)
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView){

                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        // The raw response object is forwarded untouched, and the view decides how
                        // to read it.
                        mView.reqRegisterSuccess(o);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }
}
