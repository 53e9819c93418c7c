/*
 * Loads the user's saved addresses for an address picker. reqAddressList takes no parameters, and
 * only the token is sent with the request. The reply, unwrapped by RxHelper.handleResult, arrives
 * as a plain list of AddressEntity rather than a PageBean. The subscription is bound with
 * bindAutoDispose and kept in mDisposable.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.SelectAddressView;
import com.yang.ulife.widget.bean.AddressEntity;

import java.util.List;

public class SelectAddressPresenter extends BasePresenter<SelectAddressView> {
    public SelectAddressPresenter(SelectAddressView view) {
        super(view);
    }
    public void reqAddressList(){
        mDisposable.add(HttpManager.serviceApi()
                .getUserAddrList(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<AddressEntity>>(mView){

                    @Override
                    protected void _onNext(List<AddressEntity> entityList) {
                        mView.hideLoadingDialog();
                        // The list is passed on as received, with no paging or filtering done
                        // here.
                        mView.reqAddressListSuccess(entityList);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }
}
