/*
 * Submits a new bank card: addBankCard shows the loading dialog, sends the caller's map with the
 * token to the service API, and on success hides the dialog and calls addBankCardSuccess on the
 * view.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.AddCardView;

import java.util.Map;

/**
 * 银行卡
 */
public class AddCardPresenter extends BasePresenter<AddCardView> {
    public AddCardPresenter(AddCardView mView) {
        super(mView);
    }

    /**
     * The map holds the fields sent with the request. On failure the dialog is hidden and the
     * server message is shown in a long toast, and the view is not notified.
     */
    public void addBankCard(Map<String,Object> map){
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().addBankCard(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        mView.addBankCardSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
