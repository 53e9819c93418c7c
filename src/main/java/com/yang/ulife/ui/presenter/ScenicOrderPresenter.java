/*
 * Loads one page of scenic-spot orders. getSpotOrderList sends the caller's params with the
 * current token through serviceApi and unwraps the reply with RxHelper.handleResult. It ties the
 * subscription to the view through bindAutoDispose and keeps it in mDisposable.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.ScenicOrderView;

import java.util.Map;

public class ScenicOrderPresenter extends BasePresenter<ScenicOrderView> {
    public ScenicOrderPresenter(ScenicOrderView view) {
        super(view);
    }

    public void getSpotOrderList(Map<String,Object> params){
        mDisposable.add(HttpManager.serviceApi()
                .getSpotOrderList(params,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<Object>>(mView){
                    @Override
                    protected void _onNext(PageBean<Object> pageBean) {
                        mView.hideLoadingDialog();
                        mView.getSpotOrderListSuccess(pageBean);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

}
