/*
 * Presenter for a takeaway home screen. It fetches shop types and keyword-searched pages of shops
 * from the service API and hands each result to the WmHomeView; it also builds a fixed local menu
 * of categories. Each request carries the token from getToken and passes through
 * RxHelper.handleResult. It is then bound to the view's auto-dispose lifecycle, and its
 * subscription is added to the inherited mDisposable. Either outcome hides the loading dialog; a
 * failure shows its message as a long toast and the view's success callback is not called.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.WmHomeView;
import com.yang.ulife.widget.bean.WmMenuEntity;
import com.yang.ulife.widget.bean.WmStoreEntity;
import com.yang.ulife.widget.bean.WmTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WmHomePresenter extends BasePresenter<WmHomeView> {

    public WmHomePresenter(WmHomeView view) {
        super(view);
    }

    /**
     * Requests every shop type and needs no arguments beyond the token. This method never shows
     * the loading dialog itself, so the dialog it hides in both callbacks is one the caller opened
     * before calling.
     */
    public void getAllShopType() {
        mDisposable.add(HttpManager.serviceApi().getAllShopType(getToken()).compose(RxHelper.handleResult()).as(mView.bindAutoDispose()).subscribeWith(new AppSubscriber<List<WmTypeEntity>>(mView) {
            @Override
            protected void _onNext(List<WmTypeEntity> wmTypeEntityBeans) {
                mView.hideLoadingDialog();
                mView.getAllShopTypeSuccess(wmTypeEntityBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.hideLoadingDialog();
                ToastUtils.showLong(message);
            }
        }));
    }

    /**
     * The caller's map is sent unchanged as the query to the keyWordSearchShop endpoint, so the
     * keys the caller puts in it decide which filters and paging apply. The paged result is
     * delivered to the view's getNearbyShops.
     */
    public void getNearbyShops(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().keyWordSearchShop(map, getToken()).compose(RxHelper.handleResult()).as(mView.bindAutoDispose()).subscribeWith(new AppSubscriber<PageBean<WmStoreEntity>>(mView) {

            @Override
            protected void _onNext(PageBean<WmStoreEntity> wmStoreEntityBeans) {
                mView.hideLoadingDialog();
                mView.getNearbyShops(wmStoreEntityBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.hideLoadingDialog();
                ToastUtils.showLong(message);
            }
        }));

    }

    /**
     * Builds the category grid locally with no network call: ten WmMenuEntity items in display
     * order, each with an id, a fixed Chinese label and a mipmap icon resource. A new ArrayList is
     * created on every call, so a caller may change the returned list without affecting later
     * calls.
     */
    public List<WmMenuEntity> createMenuList() {
        List<WmMenuEntity> mTitles = new ArrayList<>();
        WmMenuEntity containerEntity1 = new WmMenuEntity();
        containerEntity1.setId(1);
        containerEntity1.setName("甜品饮食");
        containerEntity1.setImage(R.mipmap.icon_wm);
        mTitles.add(containerEntity1);

        WmMenuEntity containerEntity2 = new WmMenuEntity();
        containerEntity2.setId(2);
        containerEntity2.setName("快餐便当");
        containerEntity2.setImage(R.mipmap.icon_jd);
        mTitles.add(containerEntity2);

        WmMenuEntity containerEntity3 = new WmMenuEntity();
        containerEntity3.setId(3);
        containerEntity3.setName("水果自助");
        containerEntity3.setImage(R.mipmap.icon_fjp);
        mTitles.add(containerEntity3);

        WmMenuEntity containerEntity4 = new WmMenuEntity();
        containerEntity4.setId(4);
        containerEntity4.setName("小吃快餐");
        containerEntity4.setImage(R.mipmap.icon_hcp);
        mTitles.add(containerEntity4);

        WmMenuEntity containerEntity5 = new WmMenuEntity();
        containerEntity5.setId(5);
        containerEntity5.setName("烘焙蛋糕");
        containerEntity5.setImage(R.mipmap.icon_sc);
        mTitles.add(containerEntity5);

        WmMenuEntity containerEntity6 = new WmMenuEntity();
        containerEntity6.setId(6);
        containerEntity6.setName("休闲娱乐");
        containerEntity6.setImage(R.mipmap.icon_qd);
        mTitles.add(containerEntity6);

        WmMenuEntity containerEntity7 = new WmMenuEntity();
        containerEntity7.setId(7);
        containerEntity7.setName("影视媒体");
        containerEntity7.setImage(R.mipmap.icon_hotel);
        mTitles.add(containerEntity7);

        WmMenuEntity containerEntity8 = new WmMenuEntity();
        containerEntity8.setId(8);
        containerEntity8.setName("节日派对");
        containerEntity8.setImage(R.mipmap.icon_tc);
        mTitles.add(containerEntity8);

        WmMenuEntity containerEntity9 = new WmMenuEntity();
        containerEntity9.setId(9);
        containerEntity9.setName("夜宵烤串");
        containerEntity9.setImage(R.mipmap.icon_chf);
        mTitles.add(containerEntity9);

        WmMenuEntity containerEntity10 = new WmMenuEntity();
        containerEntity10.setId(10);
        containerEntity10.setName("便利超市");
        containerEntity10.setImage(R.mipmap.icon_more);
        mTitles.add(containerEntity10);
        // Ids start at 1 while list positions start at 0, so the entry at position i carries id i
        // + 1; for example, position 9 holds id 10.
        return mTitles;
    }
}
