/*
 * Drives the order-confirmation screen: it loads the default address, checks the pay-password
 * state, fetches a money ratio, creates the order and starts payment by WeChat, balance or Alipay.
 * Server calls go through HttpManager.serviceApi with the presenter's token, and each resulting
 * Disposable joins mDisposable. Payment requests are handed to a PayApi, which reports back
 * through the PayApi.OnRsp methods here. Those methods forward each pre-pay result to the matching
 * OrderConfirmView success method.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.api.api.PayApi;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.view.OrderConfirmView;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;

import java.util.Map;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmView> implements PayApi.OnRsp {

    /**
     * Built with this presenter as its OnRsp listener. The initializer runs after super(mView)
     * returns and before the constructor body.
     */
    PayApi payApi = new PayApi(this);

    public OrderConfirmPresenter(OrderConfirmView mView) {
        super(mView);
    }

    /**
     * Sends only the token, with no map. It opens no loading dialog, though both outcomes close
     * one.
     */
    public void getUserDefaultAddr() {
        mDisposable.add(HttpManager.serviceApi().getUserDefaultAddr(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<AddressEntity>(mView) {
                    @Override
                    protected void _onNext(AddressEntity addressEntity) {
                        mView.hideLoadingDialog();
                        mView.getUserDefaultAddrSuccess(addressEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * Shows the loading dialog first, so the success and error branches both have one to close.
     */
    public void createOrder(Map<String, Object> map) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().createOrder(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<ShoppingOrderEntity>(mView) {
                    @Override
                    protected void _onNext(ShoppingOrderEntity shoppingOrderEntity) {
                        mView.hideLoadingDialog();
                        mView.createOrderSuccess(shoppingOrderEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * Calls the same createOrder endpoint with the same handling as createOrder. The only
     * difference is that the result goes to the view's createOrderForLastPay instead of
     * createOrderSuccess, which lets the view tell the two flows apart.
     */
    public void createOrderForLastPay(Map<String, Object> map) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().createOrder(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<ShoppingOrderEntity>(mView) {
                    @Override
                    protected void _onNext(ShoppingOrderEntity shoppingOrderEntity) {
                        mView.hideLoadingDialog();
                        mView.createOrderForLastPay(shoppingOrderEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * Only the Disposable is kept here, and the view itself is passed to PayApi along with the
     * map. The pre-pay result arrives later through onWeChatPrePaySuccess.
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
     * Called by PayApi. It passes the WeChat session straight to the view and does not touch the
     * loading dialog.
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

    /**
     * The server's Integer goes to the view unconverted, so what it means is left to
     * OrderConfirmView.isSetPayPwd.
     */
    public void isSetPayPwd() {
        mDisposable.add(HttpManager.serviceApi().isSetPayPwd(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(mView) {
                    @Override
                    protected void _onNext(Integer integer) {
                        mView.hideLoadingDialog();
                        mView.isSetPayPwd(integer);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * The map is sent as request parameters, and the returned Float goes to the view unchanged.
     */
    public void getMoneyRatio(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().getMoneyRatio(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Float>(mView) {
                    @Override
                    protected void _onNext(Float aFloat) {
                        mView.hideLoadingDialog();
                        mView.getMoneyRatio(aFloat);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }
}
