/*
 * Sends a request that moves ad income into the balance, with the session token, unwrapped by
 * RxHelper.handleResult and bound to the view's lifecycle; success calls WithdrawAdView back and
 * failure only toasts.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.WithdrawAdView;

import java.util.Map;

/**
 * Moves ad income into the balance.
 */
public class WithdrawAdPresenter extends BasePresenter<WithdrawAdView> {

    public WithdrawAdPresenter(WithdrawAdView view) {
        super(view);
    }

    /**
     * 广告收益提现到余额
     */
    public void withdrawalToBalance(Map<String, Object> params) {
        // The dialog covers the request until either callback hides it.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().withdrawalToBalance(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        // The response body is ignored; reaching this callback is the only success
                        // signal.
                        mView.withdrawalToBalanceSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        // A failure is not passed to the view, only shown as a toast.
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
