/*
 * Sends address create and update requests for an edit-address screen and reports the outcome back
 * to its view. Each method shows the view's loading dialog and submits the caller's parameter map
 * with the token from getToken(). The reply passes through RxHelper.handleResult under the view's
 * auto-dispose binding, and the subscription is kept in mDisposable. Success and error both close
 * the dialog; success calls the matching view callback, and error shows the message as a long
 * toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.EditAddressView;

import java.util.Map;

public class EditAddressPresenter extends BasePresenter<EditAddressView>{

    public EditAddressPresenter(EditAddressView view) {
        super(view);
    }

    /**
     * 新增地址
     */
    public void addAddress(Map<String, Object> params) {
        // The dialog is opened before the request so that either callback below can close it,
        // however the call ends.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().addAddress(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        mView.addAddressSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Same flow as addAddress but against the update endpoint, ending in updateAddressSuccess.
     */
    public void updateAddress(Map<String, Object> params) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().updateAddr(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        mView.updateAddressSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

}
