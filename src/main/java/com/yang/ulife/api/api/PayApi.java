/*
 * Each goPay method shows the view's loading dialog and sends params with the stored login token
 * to its endpoint. The result runs through RxHelper.handleResult and the view's bindAutoDispose,
 * and the dialog is hidden again in both the success and error branches. The single OnRsp is fixed
 * at construction and shared by all three methods, so one PayApi reports to one listener. The
 * returned Disposable is the AppSubscriber itself.
 */
package com.yang.ulife.api.api;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginSp;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.pay.ali.AliSession;
import com.yang.ulife.pay.wx.WxPaySession;

import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Pre-pay requests (app/pay/goPay) for the three pay ways. Successes go to the OnRsp given to the
 * constructor; errors are toasted here, since callers pass no error callback.
 */
public class PayApi {

    private final OnRsp rsp;

    public PayApi(OnRsp rsp) {
        this.rsp = rsp;
    }

    /**
     * params are sent as given alongside the token; this method adds nothing to them.
     */
    public Disposable goPayWeChat(BaseView view, Map<String, Object> params) {
        view.showLoadingDialog();
        return HttpManager.serviceApi().goPayWeChat(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(view.bindAutoDispose())
                .subscribeWith(new AppSubscriber<WxPaySession>(view) {
                    @Override
                    protected void _onNext(WxPaySession session) {
                        view.hideLoadingDialog();
                        // The whole WxPaySession goes to the listener, unlike the Alipay branch,
                        // which unwraps a string.
                        rsp.onWeChatPrePaySuccess(session);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoadingDialog();
                        // The toast is the only error report, since OnRsp has no failure method.
                        ToastUtils.showLong(message);
                    }
                });
    }

    public Disposable goPayBalance(BaseView view, Map<String, Object> params) {
        view.showLoadingDialog();
        return HttpManager.serviceApi().goPayBalance(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(view.bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(view) {
                    @Override
                    protected void _onNext(String s) {
                        view.hideLoadingDialog();
                        // The balance result is a plain String handed on unchanged.
                        rsp.onBalancePrePaySuccess(s);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                });
    }

    public Disposable goPayAli(BaseView view, Map<String, Object> params) {
        view.showLoadingDialog();
        return HttpManager.serviceApi().goPayAli(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(view.bindAutoDispose())
                .subscribeWith(new AppSubscriber<AliSession>(view) {
                    @Override
                    protected void _onNext(AliSession session) {
                        view.hideLoadingDialog();
                        // Only the string from getAliPaySdk is passed on, not the whole
                        // AliSession.
                        rsp.onAliPrePaySuccess(session.getAliPaySdk());
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                });
    }

    public interface OnRsp {
        void onWeChatPrePaySuccess(WxPaySession session);

        void onBalancePrePaySuccess(String s);

        void onAliPrePaySuccess(String s);
    }
}
