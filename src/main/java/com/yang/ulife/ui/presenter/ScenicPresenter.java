/*
 * Fetches a page of ScenicEntity goods for a scenic spot listing. getSpotGoodsList sends the
 * caller's params and the current token through serviceApi. It passes the reply through
 * RxHelper.handleResult and the view's bindAutoDispose converter, and keeps the subscription in
 * mDisposable.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.ScenicView;
import com.yang.ulife.widget.bean.ScenicEntity;

import java.util.Map;

public class ScenicPresenter extends BasePresenter<ScenicView> {
    public ScenicPresenter(ScenicView view) {
        super(view);
    }
    /**
     * Paging and filter keys come entirely from params, and the presenter adds only the token. It
     * does not open the loading dialog, though both callbacks close it.
     */
    public void getSpotGoodsList(Map<String,Object> params){
        mDisposable.add(HttpManager.serviceApi()
                .getSpotGoodsList(params,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ScenicEntity>>(mView){

                    @Override
                    protected void _onNext(PageBean<ScenicEntity> scenicEntityPageBean) {
                        mView.hideLoadingDialog();
                        mView.getSpotGoodsListSuccess(scenicEntityPageBean);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }
}
