/*
 * Feeds a rush-buy screen with three kinds of data: the user's current rush-buy goods, the list of
 * rush time slots and a paged goods list. queryUserInfo and getMallGoodsDetails form a chain in
 * which the user record decides whether a second request is made, and either path ends in a single
 * rashGoods call. Every request sends the token via getToken(), passes through
 * RxHelper.handleResult under the view's auto-dispose binding and is kept in mDisposable. None
 * opens the loading dialog, yet every callback closes it, and errors show as a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.GrabShoppingView;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.RushTimeEntity;

import java.util.List;
import java.util.Map;

public class GrabShoppingPresenter extends BasePresenter<GrabShoppingView> {

    public GrabShoppingPresenter(GrabShoppingView view) {
        super(view);
    }

    /**
     * 查询用户信息
     */
    public void queryUserInfo(Map<String, Object> params) {
        mDisposable.add(HttpManager.serviceApi().queryUserInfo(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<LoginEntity>(mView) {
                    @Override
                    protected void _onNext(LoginEntity entity) {
                        mView.hideLoadingDialog();

                        // Goods are fetched only when rushStatus is 1 and rushGoodsId is positive;
                        // otherwise the view gets rashGoods(null). For example, status 1 with id
                        // 0, or status 0 with id 42, both give null, while status 1 with id 42
                        // requests goods 42.
                        if (entity.getRushStatus() == 1 && entity.getRushGoodsId() > 0) {
                            // The follow-up request is added to the same mDisposable, and its
                            // result reaches the view through getMallGoodsDetails' own rashGoods
                            // call.
                            getMallGoodsDetails(new MapParamsBuilder().put("id", entity.getRushGoodsId()).get());
                        } else {
                            mView.rashGoods(null);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 获取商品详情
     */
    public void getMallGoodsDetails(Map<String, Object> params) {
        // Also callable directly. Either way its result goes to rashGoods, so the view can't tell
        // whether queryUserInfo triggered it.
        mDisposable.add(HttpManager.serviceApi().getMallGoodsDetails(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<GoodsEntity>(mView) {
                    @Override
                    protected void _onNext(GoodsEntity entity) {
                        mView.hideLoadingDialog();

                        mView.rashGoods(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }


    /**
     * 抢购时间列表
     */
    public void getRushBuyNumber() {
        // Sends only the token; the whole list of time slots goes to the view unfiltered.
        mDisposable.add(HttpManager.serviceApi().getRushBuyNumber(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<RushTimeEntity>>(mView) {
                    @Override
                    protected void _onNext(List<RushTimeEntity> entity) {
                        mView.hideLoadingDialog();

                        mView.getRushBuyNumberSuccess(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 商品查询
     */
    public void getMallGoodsList(Map<String, Object> params) {
        // Hands the whole PageBean to the view, leaving paging to the caller's params and the
        // view.
        mDisposable.add(HttpManager.serviceApi().getMallGoodsList(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<GoodsEntity>>(mView) {
                    @Override
                    protected void _onNext(PageBean<GoodsEntity> entity) {
                        mView.hideLoadingDialog();

                        mView.getMallGoodsListSuccess(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

}
