/*
 * Presenter for the mall shopping screen, with two independent service calls: one for the list of
 * goods categories and one for a paged list of goods. Both attach the token, run through
 * RxHelper.handleResult, bind to the view's auto-dispose lifecycle and are tracked in mDisposable.
 * Neither call reads the other's result, so the two can be issued in any order.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.XShoppingView;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.MallGoodsType;

import java.util.List;
import java.util.Map;

public class XShoppingPresenter extends BasePresenter<XShoppingView> {

    public XShoppingPresenter(XShoppingView view) {
        super(view);
    }

    /**
     * Needs no arguments beyond the token and delivers the whole category list in a single
     * response rather than a page.
     */
    public void getMallGoodsType() {
        mDisposable.add(HttpManager.serviceApi().getMallGoodsType(getToken()).compose(RxHelper.handleResult()).as(mView.bindAutoDispose()).subscribeWith(new AppSubscriber<List<MallGoodsType>>(mView) {
            @Override
            protected void _onNext(List<MallGoodsType> mallGoodsTypeList) {
                mView.hideLoadingDialog();
                mView.getMallGoodsTypeSuccess(mallGoodsTypeList);
            }

            @Override
            protected void _onError(String message) {
                mView.hideLoadingDialog();
                ToastUtils.showLong(message);
            }
        }));
    }

    /**
     * The caller's map supplies the whole query for the goods page. On error the loading dialog is
     * hidden and only a long toast is shown, so getMallGoodsListSuccess runs only for a successful
     * response.
     */
    public void getMallGoodsList(Map<String, Object> map) {

        mDisposable.add(HttpManager.serviceApi().getMallGoodsList(map, getToken()).compose(RxHelper.handleResult()).as(mView.bindAutoDispose()).subscribeWith(new AppSubscriber<PageBean<GoodsEntity>>(mView) {

            @Override
            protected void _onNext(PageBean<GoodsEntity> goodsEntityPageBean) {
                mView.hideLoadingDialog();
                mView.getMallGoodsListSuccess(goodsEntityPageBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideLoadingDialog();
                ToastUtils.showLong(message);
            }
        }));
    }


}
