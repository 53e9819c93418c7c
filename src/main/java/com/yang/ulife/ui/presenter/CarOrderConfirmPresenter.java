/*
 * Drives the cart order confirmation screen, from loading its data to paying. Separate requests
 * fetch the cart items, the user's default address, whether a pay password is set, and the balance
 * exchange ratio. generateOrder and generateOrderForLastPay create the order and differ only in
 * which view method receives it. Payment is delegated to a PayApi that holds this presenter as its
 * OnRsp listener. The pay methods start a request, and the result comes back through the three
 * pre-pay callbacks, which forward it to the view. All subscriptions go into mDisposable.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.api.api.PayApi;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.view.CarOrderConfirmView;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.bean.SimpleOrderEntity;
import com.yang.ulife.widget.helper.GoodsHelper;

import java.util.List;
import java.util.Map;

/**
 * 购物车确认订单
 */
public class CarOrderConfirmPresenter extends BasePresenter<CarOrderConfirmView> implements PayApi.OnRsp{
    /**
     * Created once in the constructor; the goPay methods depend on it being set.
     */
    PayApi payApi;
    public CarOrderConfirmPresenter(CarOrderConfirmView mView) {
        super(mView);
        // Passing this makes the presenter the receiver of PayApi's pre-pay results, which it
        // relays to mView.
        payApi=new PayApi(this);
    }

    /**
     * 购物车商品列表
     * @param map
     */
    public void getConfirmOrderData(Map<String,Object> map){
        // The server returns a list of ShoppingOrderEntity. GoodsHelper.transGoodsConfirmEntity
        // converts it before it reaches the view, so the view never receives the raw list.
        mDisposable.add(HttpManager.serviceApi().getConfirmOrderData(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ShoppingOrderEntity>>(mView) {
                    @Override
                    protected void _onNext(List<ShoppingOrderEntity> shoppingOrderEntities) {
                        mView.hideLoadingDialog();
                        mView.getConfirmOrderDataSuccess(GoodsHelper.transGoodsConfirmEntity(shoppingOrderEntities));
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Fetches the default address with only the token. No loading dialog is shown here, though
     * both success and error hide it.
     */
    public void getUserDefaultAddr(){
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
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 是否设置了支付密码
     */
    public void isSetPayPwd(){
        // The answer arrives as an Integer and is passed to the view's isSetPayPwd without being
        // interpreted, so the view decides what its values mean.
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
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 返回余额兑换购物金比例
     */
    public void getMoneyRatio(Map<String,Object> map){
        // The map is sent with the token as the request parameters, and the Float result is
        // forwarded to the view unchanged.
        mDisposable.add(HttpManager.serviceApi().getMoneyRatio(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Float>(mView) {
                    @Override
                    protected void _onNext(Float aFloat) {
                        mView.hideLoadingDialog();
                        mView.getMoneyRatio(aFloat);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Shows the loading dialog, then creates the order and hands the resulting SimpleOrderEntity
     * to generateOrderSuccess.
     */
    public void generateOrder(Map<String,Object> map){
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().generateOrder(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<SimpleOrderEntity>(mView) {
                    @Override
                    protected void _onNext(SimpleOrderEntity simpleOrderEntity) {
                        mView.hideLoadingDialog();
                        mView.generateOrderSuccess(simpleOrderEntity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Calls the same generateOrder endpoint as the method above; only the view callback differs,
     * so the view can take a separate path once the order exists.
     */
    public void generateOrderForLastPay(Map<String,Object> map){
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().generateOrder(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<SimpleOrderEntity>(mView) {
                    @Override
                    protected void _onNext(SimpleOrderEntity simpleOrderEntity) {
                        mView.hideLoadingDialog();
                        mView.generateOrderForLastPay(simpleOrderEntity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Returns at once. PayApi receives the view and the map, and the disposable it returns is kept
     * in mDisposable with the other requests. A successful pre-pay arrives in
     * onWeChatPrePaySuccess.
     */
    public void goPayWeChat(Map<String,Object> map){
        mDisposable.add(payApi.goPayWeChat(mView,map));
    }

    public void goPayBalance(Map<String,Object> map){
        mDisposable.add(payApi.goPayBalance(mView,map));
    }

    public void goPayAli(Map<String,Object> map){
        mDisposable.add(payApi.goPayAli(mView,map));
    }

    /**
     * Each of these three callbacks only relays PayApi's pre-pay result to the matching view
     * method and changes no state here.
     */
    @Override
    public void onWeChatPrePaySuccess(WxPaySession session) {
        mView.goPayWeChatSuccess(session);
    }

    @Override
    public void onBalancePrePaySuccess(String id) {
        mView.goPayBalanceSuccess(id);
    }

    @Override
    public void onAliPrePaySuccess(String orderInfo) {
        mView.goPayAliSuccess(orderInfo);
    }
}
