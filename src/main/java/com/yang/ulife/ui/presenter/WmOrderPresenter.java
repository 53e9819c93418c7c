/*
 * Presenter for the takeaway order list: it loads paged orders, confirms receipt, and starts
 * WeChat, balance or Alipay payment through one shared PayApi. The presenter registers itself with
 * PayApi as its OnRsp listener, so pre-pay successes come back through the three
 * onXxxPrePaySuccess callbacks. Each callback forwards its value unchanged to the matching
 * WmOrderView method. Every network and payment subscription is added to mDisposable.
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
import com.yang.ulife.ui.view.WmOrderView;
import com.yang.ulife.widget.bean.WmOrderEntity;

import java.util.Map;

public class WmOrderPresenter extends BasePresenter<WmOrderView> implements PayApi.OnRsp {
    /**
     * Initialised right after the superclass constructor runs, with this presenter as its
     * listener; all three goPay methods reuse this single instance.
     */
    PayApi payApi = new PayApi(this);

    public WmOrderPresenter(WmOrderView view) {
        super(view);
    }

    @Override
    public void onWeChatPrePaySuccess(WxPaySession tnBean) {
        mView.goPayWeChatSuccess(tnBean);
    }

    @Override
    public void onBalancePrePaySuccess(String payId) {
        mView.goPayBalanceSuccess(payId);
    }

    @Override
    public void onAliPrePaySuccess(String aliPayInfo) {
        mView.goPayAliSuccess(aliPayInfo);
    }

    public void getTakeOrderList(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().getTakeOrderList(map, getToken()).compose(RxHelper.handleResult()).as(mView.bindAutoDispose()).subscribeWith(new AppSubscriber<PageBean<WmOrderEntity>>(mView) {

            @Override
            protected void _onNext(PageBean<WmOrderEntity> wmOrderEntityPageBean) {
                mView.hideLoadingDialog();
                mView.getTakeOrderListSuccess(wmOrderEntityPageBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideLoadingDialog();
                ToastUtils.showLong(message);
            }
        }));
    }

    /**
     * Unlike the order list request, this method shows the loading dialog itself before
     * subscribing and hides it in both callbacks. The server's response object reaches the view
     * untouched.
     */
    public void confirmReceipt(Map<String, Object> map) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().confirmReceipt(map, getToken()).compose(RxHelper.handleResult()).as(mView.bindAutoDispose()).subscribeWith(new AppSubscriber<Object>(mView) {
            @Override
            protected void _onNext(Object o) {
                mView.hideLoadingDialog();
                mView.confirmReceiptSuccess(o);
            }

            @Override
            protected void _onError(String message) {
                mView.hideLoadingDialog();
                ToastUtils.showLong(message);
            }
        }));
    }

    /**
     * Each goPay method passes the view and the caller's map to PayApi and keeps only the returned
     * subscription. Successful pre-pay results arrive later through the OnRsp callbacks above.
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
}
