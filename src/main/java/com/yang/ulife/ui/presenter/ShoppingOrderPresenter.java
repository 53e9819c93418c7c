/*
 * Serves the mall order list screen: it pages orders, confirms receipt, checks the payment
 * password setting, and starts payments through goPayWeChat, goPayBalance or goPayAli. Payment
 * requests are handed to a PayApi built with this presenter as its OnRsp listener, and the
 * Disposable each goPay call returns goes into mDisposable. Prepay results come back through the
 * three OnRsp overrides, which forward them to the view. The other calls go straight through
 * serviceApi with the current token, RxHelper.handleResult and the view's bindAutoDispose
 * converter.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.api.api.PayApi;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.view.ShoppingOrderView;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;

import java.util.Map;

public class ShoppingOrderPresenter extends BasePresenter<ShoppingOrderView> implements PayApi.OnRsp {
    /**
     * Field initializers run after super(view) returns, so PayApi receives this presenter only
     * once the base constructor has finished.
     */
    PayApi payApi = new PayApi(this);
    public ShoppingOrderPresenter(ShoppingOrderView view) {
        super(view);
    }

    public void getMallOrderList(Map<String,Object> params){
        mDisposable.add(HttpManager.serviceApi()
                .getMallOrderList(params,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ShoppingOrderEntity>>(mView){
                    @Override
                    protected void _onNext(PageBean<ShoppingOrderEntity> shoppingOrderEntityPageBean) {
                        mView.hideLoadingDialog();
                        mView.getMallOrderListSuccess(shoppingOrderEntityPageBean);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

    /**
     * Unlike getMallOrderList, this opens the loading dialog itself and passes the raw response to
     * confirmReceiptSuccess.
     */
    public void confirmReceipt(Map<String,Object> params){
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi()
                .confirmReceipt(params,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView){

                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        mView.confirmReceiptSuccess(o);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

    /**
     * The view is handed to PayApi together with params, and the presenter keeps only the returned
     * Disposable.
     */
    public void goPayWeChat(Map<String, Object> params) {
        mDisposable.add(payApi.goPayWeChat(mView, params));
    }

    public void goPayBalance(Map<String, Object> params) {
        mDisposable.add(payApi.goPayBalance(mView, params));
    }

    public void goPayAli(Map<String, Object> params) {
        mDisposable.add(payApi.goPayAli(mView, params));
    }

    /**
     * Only success callbacks are overridden here, and each hands the prepay result unchanged to
     * the matching view method.
     */
    @Override
    public void onWeChatPrePaySuccess(WxPaySession session) {
        mView.goPayWeChatSuccess(session);
    }

    @Override
    public void onBalancePrePaySuccess(String response) {
        mView.goPayBalanceSuccess(response);
    }

    @Override
    public void onAliPrePaySuccess(String response) {
        mView.goPayAliSuccess(response);
    }

    /**
     * The Integer from the server reaches the view's isSetPayPwd unchanged, and the presenter does
     * not interpret its value.
     */
    public void isSetPayPwd() {
        mDisposable.add(HttpManager.serviceApi()
                .isSetPayPwd(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(mView){
                    @Override
                    protected void _onNext(Integer integer) {
                        mView.hideLoadingDialog();
                        mView.isSetPayPwd(integer);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }
}
