/*
 * Loads shop money and order count for the income view with one token-authenticated request
 * through HttpManager.serviceApi(). A loading dialog is shown before the request and hidden on
 * either outcome. The untyped result goes to the view as it is, and errors appear as a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.IncomeView;

public class IncomePresenter extends BasePresenter<IncomeView> {
    public IncomePresenter(IncomeView mView) {
        super(mView);
    }

    public void getShopMoneyAndOrderNum() {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().getShopMoneyAndOrderNum(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object vo) {
                        mView.hideLoadingDialog();
                        mView.getShopMoneyAndOrderNumSuccess(vo);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
