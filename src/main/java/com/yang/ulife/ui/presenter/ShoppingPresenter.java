/*
 * Fetches the cart item count for the shopping screen. queryShopCarNum sends only the current
 * token through serviceApi and unwraps the Integer reply with RxHelper.handleResult. It ties the
 * subscription to the view with bindAutoDispose and stores it in mDisposable.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.ShoppingView;

public class ShoppingPresenter extends BasePresenter<ShoppingView> {
    public ShoppingPresenter(ShoppingView view) {
        super(view);
    }
    public void queryShopCarNum(){
        mDisposable.add(HttpManager.serviceApi()
                .queryShopCarNum(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(mView){
                    @Override
                    protected void _onNext(Integer integer) {
                        mView.hideLoadingDialog();
                        // The count is passed to the view as returned. No loading dialog is opened
                        // here, yet both callbacks close it.
                        mView.queryShopCarNumSuccess(integer);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }
}
