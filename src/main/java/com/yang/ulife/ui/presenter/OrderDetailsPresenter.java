/*
 * Backs an order-details screen: it loads an order as either a ShoppingOrderEntity or a
 * WmOrderEntity, confirms receipt, and starts payment through WeChat, balance or Alipay. Each
 * server call goes through HttpManager.serviceApi with the token and ends in an AppSubscriber.
 * That subscriber closes the loading dialog, then either forwards the result to OrderDetailsView
 * or shows the error as a long toast. Payment is handed to a PayApi that calls back into the three
 * OnRsp methods here.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.api.api.PayApi;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.view.OrderDetailsView;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.bean.WmOrderEntity;

import java.util.Map;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> implements PayApi.OnRsp {

    /**
     * Created with this presenter as its listener, so PayApi's pre-pay successes land in the OnRsp
     * overrides below.
     */
    PayApi payApi = new PayApi(this);

    public OrderDetailsPresenter(OrderDetailsView mView) {
        super(mView);
    }

    /**
     * Opens the loading dialog before the call. The untyped server result is passed to the view as
     * it is.
     */
    public void confirmReceipt(Map<String, Object> map) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().confirmReceipt(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        mView.confirmReceiptSuccess(o);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * No dialog is opened here, but both branches close one.
     */
    public void getOrderInfo(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().getOrderInfo(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<ShoppingOrderEntity>(mView) {
                    @Override
                    protected void _onNext(ShoppingOrderEntity shoppingOrderEntity) {
                        mView.hideLoadingDialog();
                        mView.getOrderInfoSuccess(shoppingOrderEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * Same flow as getOrderInfo, but against the getWmOrderInfo endpoint, and it yields a
     * WmOrderEntity. Nothing here links the two loaders.
     */
    public void getWmOrderInfo(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().getWmOrderInfo(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<WmOrderEntity>(mView) {
                    @Override
                    protected void _onNext(WmOrderEntity wmOrderEntity) {
                        mView.hideLoadingDialog();
                        mView.getWmOrderInfoSuccess(wmOrderEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * Each goPay method adds PayApi's Disposable to mDisposable and returns at once. The outcome
     * comes back through the OnRsp overrides.
     */
    public void goPayWeChat(Map<String, Object> map) {
        mDisposable.add(payApi.goPayWeChat(mView, map));
    }

    public void goPayBalance(Map<String, Object> map) {
        mDisposable.add(payApi.goPayBalance(mView, map));
    }

    public void goPayAli(Map<String, Object> map) {
        mDisposable.add(payApi.goPayAli(mView, map));
    }

    /**
     * These overrides only pass PayApi's result on to the view, and none of them hides the loading
     * dialog.
     */
    @Override
    public void onWeChatPrePaySuccess(WxPaySession wxPaySession) {
        mView.goPayWeChatSuccess(wxPaySession);
    }

    @Override
    public void onBalancePrePaySuccess(String s) {
        mView.goPayBalanceSuccess(s);
    }

    @Override
    public void onAliPrePaySuccess(String s) {
        mView.goPayAliSuccess(s);
    }
}
