/*
 * Fetches the banner entries of one type when the part is created and loads them into an XBanner
 * carousel. It then routes taps: image entries open a full-screen browser over all image entries,
 * and entries of file type 2 are handed back to the banner's own click handling. The fetched list
 * stays in bannerData so the click handler can rebuild the image list at tap time. The part's
 * resume, pause and destroy callbacks are passed on to the banner so its scrolling follows the
 * host lifecycle.
 */
package com.yang.ulife.part;

import com.google.common.collect.Lists;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.yang.base.base.BasePartObserver;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.common.browser.ImageBrowseActivity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.PartSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.widget.bean.AppBannerItem;
import com.yang.ulife.widget.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BannerPart extends BasePartObserver {

    /**
     * Last list returned by the server; null until the first response arrives and replaced as a
     * whole on each fetch.
     */
    List<AppBannerItem> bannerData;

    XBanner xBanner;
    /**
     * Sent unchanged as the bannerType request parameter, so one part instance only ever shows one
     * banner type.
     */
    int bannerType;

    public BannerPart(XBanner xBanner, int bannerType) {
        this.xBanner = xBanner;
        this.bannerType = bannerType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getBannerList();
    }

    /**
     * The subscription is added to mDisposable. A failed request reaches the empty _onError, so
     * the banner keeps whatever it showed before.
     */
    public void getBannerList() {
        Map<String, Object> params = new MapParamsBuilder()
                .put("bannerType", bannerType)
                .get();
        mDisposable.add(HttpManager.serviceApi().getBanner(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .subscribeWith(new PartSubscriber<List<AppBannerItem>>(this) {
                    @Override
                    protected void _onNext(List<AppBannerItem> data) {
                        bannerData = data;
                        // A null or empty response still overwrites bannerData, but it leaves the
                        // carousel as it was instead of clearing it.
                        if (bannerData != null && !bannerData.isEmpty()) {
                            setBanner();
                        }
                    }

                    @Override
                    protected void _onError(String msg) {

                    }
                }));
    }

    private void setBanner() {
        List<BannerItem> bannerItems = Lists.newArrayList();
        for (AppBannerItem item : bannerData) {
            BannerItem bannerItem = new BannerItem();
            // File type 1 shows its image path; every other type shows its video URL instead.
            if (item.getFileType() == 1) {
                bannerItem.imgUrl = item.getImgPath();
            } else {
                bannerItem.imgUrl = item.getVideoUrl();
            }
            // The file type is stored in title as text because the click listener only receives
            // the BannerItem, and it switches on this string.
            bannerItem.title = String.valueOf(item.getFileType());
            bannerItems.add(bannerItem);
        }
        xBanner.setSource(bannerItems).startScroll();
        xBanner.setOnItemClickListener((banner, item, position1) -> {
            // Titles other than "1" and "2" match no case, so tapping such an entry does nothing.
            switch (item.getTitle()) {
                case "1":
                    List<String> list = createImageList();
                    // Example: entries of types 1, 2, 1 give a list of two image paths, and
                    // tapping the third entry finds its URL at index 1.
                    int index = getImageIndex(list, item.getImgUrl());
                    ImageBrowseActivity.actionStart(xBanner.getContext(), list, index, false);
                    break;
                case "2":
                    xBanner.onclickBannerItem(banner, position1);
                    break;
            }
        });
    }

    /**
     * Linear search by string equality; it returns 0 when nothing matches, so the browser then
     * opens at the first image.
     */
    private int getImageIndex(List<String> list, String imgUrl) {
        for (int i = 0; i < list.size(); i++) {
            if (imgUrl.equals(list.get(i))) {
                return i;
            }
        }
        return 0;
    }

    private List<String> createImageList() {
        List<String> list = new ArrayList<>();
        if (bannerData != null) {
            for (AppBannerItem item : bannerData) {
                if (item.getFileType() == 1) {
                    list.add(item.getImgPath());
                }
            }
        }
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        xBanner.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        xBanner.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xBanner.onDestroy();
    }

    public void onRelease(){
        xBanner.onPause();
    }
}
