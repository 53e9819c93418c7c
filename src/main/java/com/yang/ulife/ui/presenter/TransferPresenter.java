/*
 * Serves the balance transfer screen: getSystemParam fetches a backend parameter string,
 * verifyUserTel checks the recipient's phone, transferBalance moves the money and reqUserInfo
 * refreshes the member's data. Each call sends the session token, is unwrapped by
 * RxHelper.handleResult, bound to the view with bindAutoDispose and kept in mDisposable, and
 * success goes to a matching TransferView callback. Failures only toast, so the view gets no
 * signal to re-enable its controls. The calls are independent; the screen decides to verify before
 * transferring.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.TransferView;

import java.util.Map;

/**
 * Transfers balance to another member by phone number.
 */
public class TransferPresenter extends BasePresenter<TransferView> {

    public TransferPresenter(TransferView view) {
        super(view);
    }

    /**
     * 获取系统参数
     */
    public void getSystemParam(Map<String, Object> params) {
        // Shows no dialog but hides one in both callbacks, which can close a dialog another call
        // still needs.
        mDisposable.add(HttpManager.serviceApi().getSystemParam(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(mView) {
                    @Override
                    protected void _onNext(String data) {
                        mView.hideLoadingDialog();
                        // The parameter arrives as a raw string; interpreting it is up to the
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
     * 检测收款账号，1 表示账号存在
     */
    public void verifyUserTel(Map<String, Object> params) {
        // The dialog covers the account check until either callback hides it.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.accountApi().verifyUserTel(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(mView) {
                    @Override
                    protected void _onNext(Integer result) {
                        mView.hideLoadingDialog();
                        // Null or any code but 1 becomes false: 1 gives true, 0 gives false.
                        mView.verifyUserTelSuccess(result != null && result == 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 转让余额给指定会员
     */
    public void transferBalance(Map<String, Object> params) {
        mView.showLoadingDialog();
        // Service API, while the account check above uses the account API.
        mDisposable.add(HttpManager.serviceApi().transferBalance(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        // The response body is ignored; reaching this callback is the only success
                        // signal.
                        mView.transferBalanceSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        // A failed transfer only toasts; the view is not told of it.
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 查询用户信息
     */
    public void reqUserInfo(Map<String, Object> params) {
        // No dialog is shown for this call, yet both callbacks hide it.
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
