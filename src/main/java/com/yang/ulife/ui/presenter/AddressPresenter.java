/*
 * Backs the address management screen with three service requests: fetch the user's address list,
 * mark one address as default, and delete one. Each request carries the token from getToken(), is
 * bound to the view's lifecycle and is kept in mDisposable. Each reports to a matching success
 * method on the view, and failures hide the loading dialog and show the message as a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.AddressView;
import com.yang.ulife.widget.bean.AddressEntity;

import java.util.List;
import java.util.Map;

/**
 * 地址管理主页
 */
public class AddressPresenter extends BasePresenter<AddressView> {
    public AddressPresenter(AddressView mView) {
        super(mView);
    }

    /**
     * Unlike the two write calls below, this one does not show the loading dialog before the
     * request. The returned list is passed to the view unchanged.
     */
    public void reqAddressList() {
        mDisposable.add(HttpManager.serviceApi().getUserAddrList(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<AddressEntity>>(mView) {
                    @Override
                    protected void _onNext(List<AddressEntity> addressEntities) {
                        mView.hideLoadingDialog();
                        mView.reqAddressListSuccess(addressEntities);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Shows the dialog, then sends the map with the token. The Boolean from the server is
     * forwarded as it is, so the view decides what false means.
     */
    public void reqSetAsDefAddress(Map<String,Object> map) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().reqSetAsDefAddress(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Boolean>(mView) {
                    @Override
                    protected void _onNext(Boolean bool) {
                        mView.hideLoadingDialog();
                        mView.reqSetAsDefAddressSuccess(bool);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Follows the same flow as the default-address call: the dialog is shown first, and the
     * server's Boolean goes to reqDeleteAddressSuccess without being checked.
     */
    public void reqDeleteAddress(Map<String,Object> map) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().reqDeleteAddress(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Boolean>(mView) {
                    @Override
                    protected void _onNext(Boolean bool) {
                        mView.hideLoadingDialog();
                        mView.reqDeleteAddressSuccess(bool);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
