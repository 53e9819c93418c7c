/*
 * Backs a stock-exchange screen: it fetches the stock-to-money ratio and the current user's
 * details, then submits the exchange. All three requests send the caller's map with the token
 * through RxHelper.handleResult under the view's auto-dispose binding and keep the subscription in
 * mDisposable. Only exchangeStock opens the loading dialog, while all three close it in both
 * callbacks. Errors surface as a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.GqConverseView;

import java.math.BigDecimal;
import java.util.Map;

public class GqConversePresenter extends BasePresenter<GqConverseView> {

    public GqConversePresenter(GqConverseView view) {
        super(view);
    }


    /**
     * 兑换公益股时获取兑换比例
     */
    public void getStockMoneyRatio(Map<String, Object> params) {
        // The ratio arrives as a BigDecimal and is passed on without any rounding, so the view
        // decides scale and rounding when it shows or applies it.
        mDisposable.add(HttpManager.serviceApi().getStockMoneyRatio(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<BigDecimal>(mView) {
                    @Override
                    protected void _onNext(BigDecimal entity) {
                        mView.hideLoadingDialog();

                        mView.getStockMoneyRatioSuccess(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 查询用户信息
     */
    public void reqUserInfo(Map<String, Object> params) {
        // Goes through the account API rather than the service API and hands the full LoginEntity
        // to the view.
        mDisposable.add(HttpManager.accountApi().reqUserInfo(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<LoginEntity>(mView) {
                    @Override
                    protected void _onNext(LoginEntity entity) {
                        mView.hideLoadingDialog();

                        mView.reqUserInfoSuccess(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 兑换公益股
     */
    public void exchangeStock(Map<String, Object> params) {
        // Only this request opens the dialog. Success carries no payload, so exchangeStockSuccess
        // is the only signal that the exchange went through.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().exchangeStock(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();

                        mView.exchangeStockSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

}
