/*
 * Loads a page of rush-buy goods for a goods picker. getRushBuyGoods sends the caller's params and
 * the token through serviceApi and unwraps the reply with RxHelper.handleResult. It binds the
 * subscription to the view with bindAutoDispose and keeps it in mDisposable.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.SelectGrabGoodsView;
import com.yang.ulife.widget.bean.GoodsEntity;

import java.util.Map;

public class SelectGrabGoodsPresenter extends BasePresenter<SelectGrabGoodsView> {
    public SelectGrabGoodsPresenter(SelectGrabGoodsView view) {
        super(view);
    }

    public void getRushBuyGoods(Map<String,Object> params){
        mDisposable.add(HttpManager.serviceApi()
                .getRushBuyGoods(params,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<GoodsEntity>>(mView){
                    @Override
                    protected void _onNext(PageBean<GoodsEntity> goodsEntityPageBean) {
                        mView.hideLoadingDialog();
                        // The rush-buy page is delivered through the view's
                        // getMallGoodsListSuccess. This is the same callback name the search
                        // presenter uses, declared here by SelectGrabGoodsView for a PageBean of
                        // GoodsEntity.
                        mView.getMallGoodsListSuccess(goodsEntityPageBean);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }
}
