/*
 * Turns store-page requests into network calls and their results into StoreView callbacks. Each
 * call sends the session token, is unwrapped by RxHelper.handleResult, tied to the view's
 * lifecycle by bindAutoDispose and kept in mDisposable. The details call shows a loading dialog;
 * the goods-type call shows none but hides it on completion, so it can close one the details call
 * left open. Two helpers pick the image banner urls and find a url's position among them.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.Lists;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.StoreView;
import com.yang.ulife.widget.bean.WmBanner;
import com.yang.ulife.widget.bean.WmStoreEntity;
import com.yang.ulife.widget.bean.WmTypeBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the takeaway store page: store details, its goods types and the banner images.
 */
public class StorePresenter extends BasePresenter<StoreView> {

    public StorePresenter(StoreView view) {
        super(view);
    }

    /**
     * 店铺详情
     */
    public void httpShopDetails(Map<String, Object> params) {
        // Both callbacks hide the dialog, so a single call leaves it balanced.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().getShopDetails(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<WmStoreEntity>(mView) {
                    @Override
                    protected void _onNext(WmStoreEntity entity) {
                        mView.hideLoadingDialog();
                        mView.onStoreDetailsSuccess(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        // Failure only toasts; the view gets no failure callback.
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 店铺商品类型列表
     */
    public void httpShopGoodsTypeList(Map<String, Object> params) {
        mDisposable.add(HttpManager.serviceApi().getShopGoodsTypeList(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<WmTypeBean>>(mView) {
                    @Override
                    protected void _onNext(List<WmTypeBean> list) {
                        // Hides a dialog this call never showed, which ends any still open from
                        // the details call.
                        mView.hideLoadingDialog();
                        mView.onShopGoodsTypeListSuccess(list);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Urls of the image banners (type 1), in banner order.
     */
    public List<String> getImageData(List<WmBanner> banners) {
        List<String> strings = Lists.newArrayList();
        for (WmBanner banner : banners) {
            // Other banner types are skipped, so positions shift: types [2, 1, 1] give two urls,
            // the first from banner position 1.
            if (banner.getType() == 1) {
                strings.add(banner.getUrl());
            }
        }
        return strings;
    }

    /**
     * The first position of imageUrl in imagesList, or 0 when it is not there.
     */
    public int getImageDataIndex(List<String> imagesList, String imageUrl) {
        // Linear scan calling equals on imageUrl, so imageUrl must be non-null; null entries in
        // the list are fine.
        for (int i = 0; i < imagesList.size(); i++) {
            if (imageUrl.equals(imagesList.get(i))) {
                return i;
            }
        }
        // A missing url falls back to the first image and cannot be told apart from a match at
        // position 0.
        return 0;
    }
}
