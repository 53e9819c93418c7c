/*
 * Handles a top-up: userRecharge creates a recharge order, and payment can then run by WeChat or
 * Alipay through a PayApi. PayApi reports back through the OnRsp methods here. Unlike the order
 * presenters, this class has no balance-payment entry point, and its balance callback has an empty
 * body.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.api.api.PayApi;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.view.RechargeView;
import com.yang.ulife.widget.bean.SimpleOrderEntity;

import java.util.Map;

public class RechargePresenter extends BasePresenter<RechargeView> implements PayApi.OnRsp {
    /**
     * Registers this presenter as PayApi's listener, so pre-pay successes arrive in
     * onWeChatPrePaySuccess and onAliPrePaySuccess.
     */
    PayApi payApi = new PayApi(this);

    public RechargePresenter(RechargeView mView) {
        super(mView);
    }

    /**
     * Opens the loading dialog first and closes it on both outcomes. The resulting
     * SimpleOrderEntity goes to the view unchanged.
     */
    public void userRecharge(Map<String, Object> map) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().userRecharge(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<SimpleOrderEntity>(mView) {
                    @Override
                    protected void _onNext(SimpleOrderEntity simpleOrderEntity) {
                        mView.hideLoadingDialog();
                        mView.userRechargeSuccess(simpleOrderEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    public void goPayWeChat(Map<String, Object> map) {
        mDisposable.add(payApi.goPayWeChat(mView, map));
    }

    public void goPayAli(Map<String, Object> map) {
        mDisposable.add(payApi.goPayAli(mView, map));
    }


    @Override
    public void onWeChatPrePaySuccess(WxPaySession wxPaySession) {
        mView.goPayWeChatSuccess(wxPaySession);
    }

    @Override
    public void onAliPrePaySuccess(String s) {
        mView.goPayAliSuccess(s);
    }

    /**
     * Required by PayApi.OnRsp. Nothing in this class starts a balance payment, so the body does
     * nothing.
     */
    @Override
    public void onBalancePrePaySuccess(String s) {

    }
}
