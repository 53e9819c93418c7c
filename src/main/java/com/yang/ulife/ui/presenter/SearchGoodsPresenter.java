/*
 * Runs the goods search. getMallGoodsList forwards the caller's params and the current token to
 * serviceApi and unwraps the reply with RxHelper.handleResult. It ties the subscription to the
 * view with bindAutoDispose and stores it in mDisposable.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.SearchGoodsView;
import com.yang.ulife.widget.bean.GoodsEntity;

import java.util.Map;

public class SearchGoodsPresenter extends BasePresenter<SearchGoodsView> {
    public SearchGoodsPresenter(SearchGoodsView view) {
        super(view);
    }

    /**
     * Search terms and page numbers are whatever the caller puts in params. Success hands the
     * whole PageBean of GoodsEntity to the view, and failure closes the dialog and toasts the
     * error text.
     */
    public void getMallGoodsList(Map<String,Object> params){
        mDisposable.add(HttpManager.serviceApi()
                .getMallGoodsList(params,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<GoodsEntity>>(mView){
                    @Override
                    protected void _onNext(PageBean<GoodsEntity> goodsEntityPageBean) {
                        mView.hideLoadingDialog();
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
