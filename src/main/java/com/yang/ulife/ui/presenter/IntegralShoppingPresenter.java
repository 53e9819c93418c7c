/*
 * Loads pages of goods for the integral mall from HttpManager.serviceApi(), sending the caller's
 * parameter map with the stored token. The PageBean result goes to the view. Errors hide the
 * loading dialog and show a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.IntegralShoppingView;
import com.yang.ulife.widget.bean.GoodsEntity;

import java.util.Map;

public class IntegralShoppingPresenter extends BasePresenter<IntegralShoppingView> {
    public IntegralShoppingPresenter(IntegralShoppingView mView) {
        super(mView);
    }

    /**
     *积分商城
     */
    public void getMallGoodsList(Map<String,Object> paramMap) {
        // No loading dialog is opened here; hiding it on both outcomes closes one the caller may
        // have shown. The subscriber is kept in mDisposable and bound to the view's lifecycle.
        mDisposable.add(HttpManager.serviceApi().getMallGoodsList(paramMap,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<GoodsEntity>>(mView) {
                    @Override
                    protected void _onNext(PageBean<GoodsEntity> vo) {
                        mView.hideLoadingDialog();
                        mView.getMallGoodsListSuccess(vo);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
