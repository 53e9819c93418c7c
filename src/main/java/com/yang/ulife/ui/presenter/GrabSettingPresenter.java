/*
 * Saves a user's automatic rush-buy settings and loads the user's default address for that form.
 * Both requests carry the token from getToken() and pass through RxHelper.handleResult under the
 * view's auto-dispose binding, and each subscription is kept in mDisposable. Failures close the
 * dialog and show the server message as a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.GrabSettingView;
import com.yang.ulife.widget.bean.AddressEntity;

import java.util.Map;

public class GrabSettingPresenter extends BasePresenter<GrabSettingView> {

    public GrabSettingPresenter(GrabSettingView view) {
        super(view);
    }

    /**
     * 设置用户新型抢购信息
     */
    public void setUserAutoRushBuy(Map<String, Object> params) {
        // The dialog opens only for the save. Success has no payload and just triggers
        // setUserAutoRushBuySuccess.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().setUserAutoRushBuy(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();

                        mView.setUserAutoRushBuySuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 查询用户默认地址
     */
    public void getUserDefaultAddr() {
        // Takes no parameter map, so the lookup rests on the token alone. No dialog is opened,
        // though both callbacks close it, and the address entity goes to the view as returned.
        mDisposable.add(HttpManager.serviceApi().getUserDefaultAddr(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<AddressEntity>(mView) {
                    @Override
                    protected void _onNext(AddressEntity entity) {
                        mView.hideLoadingDialog();

                        mView.getUserDefaultAddrSuccess(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

}
