/*
 * Loads a product's details, its attribute groups and the variant matching chosen attributes, and
 * adds items to the cart. It also turns the product's media strings into banner items and image
 * lists for a details screen. Network methods pass the caller's map and the token through
 * RxHelper.handleResult under the view's auto-dispose binding, store the subscription in
 * mDisposable, and report to a view callback or a long toast. The banner helpers share one tagging
 * rule: createBannerList titles a video item "2" and each image item "1", and getImageData keeps
 * only the "1" items, so the two must change together.
 */
package com.yang.ulife.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.Lists;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.GoodsDetailsView;
import com.yang.ulife.widget.bean.AttributeEntity;
import com.yang.ulife.widget.bean.AttributeDetailsEntity;
import com.yang.ulife.widget.bean.GoodsEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> {

    public GoodsDetailsPresenter(GoodsDetailsView goodsDetailsView) {
        super(goodsDetailsView);
    }

    /**
     * 商品属性列表
     */
    public void getGoodsAttribute(Map<String, Object> params) {
        // No loading dialog is opened here, yet both callbacks call hideLoadingDialog.
        mDisposable.add(HttpManager.serviceApi().getGoodsAttribute(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Map<Integer, List<AttributeEntity>>>(mView) {
                    @Override
                    protected void _onNext(Map<Integer, List<AttributeEntity>> entity) {
                        mView.hideLoadingDialog();
                        // A null or empty map ends the call quietly: the view gets no callback and
                        // no toast.
                        if (entity == null || entity.isEmpty()) {
                            return;
                        }
                        // Flattens the map's values into a list of groups in the map's key
                        // iteration order, dropping the keys. For example, {1: [red, blue], 2: [S,
                        // M]} gives [[red, blue], [S, M]].
                        List<List<AttributeEntity>> lists = new ArrayList<>();
                        for (Integer i : entity.keySet()) {
                            lists.add(entity.get(i));
                        }
                        mView.getGoodsAttributeSuccess(lists);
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
        // Fetches the product without opening the loading dialog; the view receives the entity as
        // returned.
        mDisposable.add(HttpManager.serviceApi().getMallGoodsDetails(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<GoodsEntity>(mView) {
                    @Override
                    protected void _onNext(GoodsEntity entity) {
                        mView.hideLoadingDialog();

                        mView.getMallGoodsDetailsSuccess(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 商品属性根据id查询产品详细信息
     */
    public void getGoodsAttributeDetailsId(Map<String, Object> params) {
        // Uses the same endpoint as getGoodsAttributeDetailsIdForAddCar but hands the whole
        // AttributeDetailsEntity to the view.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().getGoodsAttributeDetailsId(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<AttributeDetailsEntity>(mView) {
                    @Override
                    protected void _onNext(AttributeDetailsEntity entity) {
                        mView.hideLoadingDialog();

                        mView.getGoodsAttributeDetailsIdSuccess(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 商品加入购物车
     */
    public void addShopCart(Map<String, Object> params) {
        // Success carries no payload; addShopCartSuccess is the view's only signal that the cart
        // add went through.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().addShopCart(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        mView.addShopCartSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Returns the image URLs from a banner list built by createBannerList in their original order,
     * skipping the video item; the list must not be null. For example, [v.mp4 "2", a.jpg "1",
     * b.jpg "1"] gives [a.jpg, b.jpg].
     */
    public List<String> getImageData(List<BannerItem> mBannerItem) {
        List<String> strings = Lists.newArrayList();
        List<BannerItem> bannerItems = mBannerItem;
        for (BannerItem bannerItem : bannerItems) {
            if ("1".equals(bannerItem.getTitle())) {
                strings.add(bannerItem.getImgUrl());
            }
        }
        return strings;
    }

    /**
     * Linear search for imageUrl. An unmatched URL returns 0, the same as a match at the first
     * position, so callers can't tell the two apart. imageUrl must be non-null when the list has
     * entries.
     */
    public int getImageDataIndex(List<String> imagesList, String imageUrl) {
        for (int i = 0; i < imagesList.size(); i++) {
            if (imageUrl.equals(imagesList.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Splits a comma-separated image string, and a null or empty string gives an empty list.
     * String.split drops trailing empty pieces but keeps inner ones, so "a,b," gives two items
     * while "a,,b" gives three with an empty middle one.
     */
    public List<String> splitImages(String imageStr) {
        List<String> imageList = Lists.newArrayList();

        if (!TextUtils.isEmpty(imageStr)) {
            imageList.addAll(Arrays.asList(imageStr.split(",")));
        }

        return imageList;
    }

    /**
     * Builds the banner with at most one video item first, then one item per comma-separated image
     * URL in order, recording the kind in the title. For example, videoUrl v.mp4 and bannerImg
     * "a.jpg,b.jpg" give [v.mp4 "2", a.jpg "1", b.jpg "1"]; with neither set, the list is empty.
     */
    public List<BannerItem> createBannerList(GoodsEntity entity) {
        List<BannerItem> itemsUrls = new ArrayList<>();
        //视频
        if (!TextUtils.isEmpty(entity.getVideoUrl())) {
            BannerItem bannerItem = new BannerItem();
            bannerItem.setImgUrl(entity.getVideoUrl());
            bannerItem.setTitle(String.valueOf(2));
            itemsUrls.add(bannerItem);
        }
        //图片
        String bannerImg = entity.getBannerImg();
        if (!TextUtils.isEmpty(bannerImg)) {
            String[] url_split = bannerImg.split(",");
            if (url_split != null) {
                for (String s : url_split) {
                    BannerItem bannerItem = new BannerItem();
                    bannerItem.setImgUrl(s);
                    bannerItem.setTitle(String.valueOf(1));
                    itemsUrls.add(bannerItem);
                }
            }
        }
        return itemsUrls;
    }

    /**
     * 商品属性根据id查询产品详细信息
     * 加入购物车，获取id
     */
    public void getGoodsAttributeDetailsIdForAddCar(Map<String, Object> params) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().getGoodsAttributeDetailsId(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<AttributeDetailsEntity>(mView) {
                    @Override
                    protected void _onNext(AttributeDetailsEntity entity) {
                        mView.hideLoadingDialog();

                        mView.getGoodsAttributeDetailsIdForAddCarSuccess(String.valueOf(entity.getId()));
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

}
