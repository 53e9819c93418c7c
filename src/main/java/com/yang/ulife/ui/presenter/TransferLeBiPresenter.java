/*
 * Serves the paper LeBi ticket screen: getSystemParam fetches a backend parameter string,
 * exchangePaperTicket submits the redemption and reqUserInfo refreshes the member's data, each
 * calling TransferLeBiView back on success. Every call sends the session token, is unwrapped by
 * RxHelper.handleResult, bound to the view with bindAutoDispose and kept in mDisposable; failures
 * only toast. Which parameter is fetched depends on the params the view passes.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.TransferLeBiView;

import java.util.Map;

/**
 * Redeems a paper LeBi ticket.
 */
public class TransferLeBiPresenter extends BasePresenter<TransferLeBiView> {

    public TransferLeBiPresenter(TransferLeBiView view) {
        super(view);
    }

    /**
     * 获取系统参数
     */
    public void getSystemParam(Map<String, Object> params) {
        // Shows no dialog but hides one on completion, so it may close a dialog opened by another
        // call.
        mDisposable.add(HttpManager.serviceApi().getSystemParam(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(mView) {
                    @Override
                    protected void _onNext(String data) {
                        mView.hideLoadingDialog();
                        // The value reaches the view as the raw string; any parsing is left to the
                        // view.
                        mView.getSystemParamSuccess(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 纸质乐币本充值申请
     */
    public void exchangePaperTicket(Map<String, Object> params) {
        mView.showLoadingDialog();
        // The dialog covers the redemption request until either callback hides it.
        mDisposable.add(HttpManager.serviceApi().exchangePaperTicket(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        // The response body is ignored; only success is reported.
                        mView.exchangePaperTicketSuccess();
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
        // Account API, unlike the two service-API calls above; no dialog is shown for it.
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
}
