/*
 * Drives password recovery: one call asks the server to send an SMS code, and the other submits
 * the reset. Both take a caller-built parameter map and show the view's loading dialog. The reply
 * passes through RxHelper.handleResult under the view's auto-dispose binding, and the subscription
 * is stored in mDisposable. Errors close the dialog and show the server message as a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.ForgetPasswordView;

import java.util.Map;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {

    public ForgetPasswordPresenter(ForgetPasswordView view) {
        super(view);
    }

    /**
     * 忘记密码，手机短信验证码发送
     */
    public void reqSendTelCode(Map<String, Object> params) {
        mView.showLoadingDialog();
        // sendSmsCodeNoToken is called without getToken(), unlike the token-carrying requests
        // elsewhere in these presenters.
        mDisposable.add(HttpManager.accountApi().sendSmsCodeNoToken(params)
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        // A fixed success toast from the app's string resources is shown before
                        // reqSendTelCodeSuccess is called.
                        ToastUtils.showLong(R.string.CodeSendSuccess);

                        mView.reqSendTelCodeSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Submits the reset form; like the SMS request it sends no token, and on success it only
     * closes the dialog and calls forgetPasswordSuccess.
     */
    public void forgetPassword(Map<String, Object> param) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.accountApi().forgetPassword(param)
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();

                        mView.forgetPasswordSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
