/*
 * Drives the home screen. It asks the message API for the newest notice and the unread counts,
 * loads recommended goods, loads the week's sign-in records, performs a sign-in and reads a
 * spacing time from the system parameters. It also builds the fixed grid of menu entries locally,
 * with no request. Message calls go through the shared MessageApi instance, which reports back
 * through this presenter's OnRsp methods; the other requests are built here from
 * HttpManager.serviceApi() with the stored token. Each request's subscriber is added to
 * mDisposable from BasePresenter and bound to the view's lifecycle through bindAutoDispose, and
 * request errors are shown as a long toast.
 */
package com.yang.ulife.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.utils.LL;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.api.api.MessageApi;
import com.yang.ulife.ui.view.HomeView;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.HomeMenuEntity;
import com.yang.ulife.widget.bean.MessageBean;
import com.yang.ulife.widget.bean.MessageUnReadBean;
import com.yang.ulife.widget.bean.SignInEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeView> implements MessageApi.OnRsp {

    /**
     * One MessageApi per presenter; it is given the view and this presenter as the callback, so
     * its results arrive in onNewNotify and onMessageUnReadCount.
     */
    MessageApi messageApi = new MessageApi();

    public HomePresenter(HomeView mView) {
        super(mView);
    }

    /**
     * 获取最新公告
     */
    public void getNewNotify() {
        // The returned disposable is kept in mDisposable with the other requests; the notice
        // itself comes back later through onNewNotify, not from this call.
        mDisposable.add(messageApi.getNewNotify(mView, this));
    }

    /**
     * Callback from messageApi.getNewNotify; passes the notice to the view unchanged.
     */
    @Override
    public void onNewNotify(MessageBean messageBean) {
        mView.onNewNotify(messageBean);
    }

    /**
     * 获取用户消息未读数
     */
    public void httpMessageUnreadNum() {
        // Requests the counts with message type 1; the answer arrives asynchronously in
        // onMessageUnReadCount.
        mDisposable.add(messageApi.getUserUnreadNum(mView, this, 1));
    }

    /**
     * Shows a single total: the system and user counts are added, so 3 system and 2 user messages
     * display as 5. The msgType argument is not used.
     */
    @Override
    public void onMessageUnReadCount(MessageUnReadBean bean, int msgType) {
        mView.uiSetMessageUnreadCount(bean.getSystem() + bean.getUser());
    }

    /**
     * 热门推荐列表
     */
    public void getRecommendGoodsList(Map<String, Object> paramsMap) {
        // Paging and filter values come from the caller's paramsMap. No loading dialog is opened
        // here, yet both outcomes hide it, which closes one the caller may have shown.
        mDisposable.add(HttpManager.serviceApi().getRecomGoodsList(paramsMap, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<GoodsEntity>>(mView) {
                    @Override
                    protected void _onNext(PageBean<GoodsEntity> vo) {
                        mView.hideLoadingDialog();
                        mView.getRecommendGoodsListSuccess(vo);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Builds the menu entries in memory. With isTop false it returns ten entries, ids 1 to 10 in
     * that order, each with a label and a mipmap icon. With isTop true it returns only the sign-in
     * entry, id 6, so the list has one item.
     */
    public List<HomeMenuEntity> createHomeMenuList(boolean isTop) {
        List<HomeMenuEntity> homeMenuList = new ArrayList<>();
        if (!isTop) {
            HomeMenuEntity homeMenuEntity = new HomeMenuEntity();
            homeMenuEntity.setId(1);
            homeMenuEntity.setName("外卖");
            homeMenuEntity.setImage(R.mipmap.icon_wm);
            homeMenuList.add(homeMenuEntity);
            HomeMenuEntity homeMenuEntity2 = new HomeMenuEntity();
            homeMenuEntity2.setId(2);
            homeMenuEntity2.setName("景点");
            homeMenuEntity2.setImage(R.mipmap.icon_jd);
            homeMenuList.add(homeMenuEntity2);
            HomeMenuEntity homeMenuEntity3 = new HomeMenuEntity();
            homeMenuEntity3.setId(3);
            homeMenuEntity3.setName("飞机票");
            homeMenuEntity3.setImage(R.mipmap.icon_fjp);
            homeMenuList.add(homeMenuEntity3);
            HomeMenuEntity homeMenuEntity4 = new HomeMenuEntity();
            homeMenuEntity4.setId(4);
            homeMenuEntity4.setName("火车票");
            homeMenuEntity4.setImage(R.mipmap.icon_hcp);
            homeMenuList.add(homeMenuEntity4);
            HomeMenuEntity homeMenuEntity5 = new HomeMenuEntity();
            homeMenuEntity5.setId(5);
            homeMenuEntity5.setName("商城");
            homeMenuEntity5.setImage(R.mipmap.icon_sc);
            homeMenuList.add(homeMenuEntity5);
        }
        // Added in both cases and placed between the two isTop-guarded blocks, so the full list
        // stays in id order 1 to 10.
        HomeMenuEntity homeMenuEntity6 = new HomeMenuEntity();
        homeMenuEntity6.setId(6);
        homeMenuEntity6.setName("签到");
        homeMenuEntity6.setImage(R.mipmap.icon_qd);
        homeMenuList.add(homeMenuEntity6);
        if (!isTop) {
            HomeMenuEntity homeMenuEntity7 = new HomeMenuEntity();
            homeMenuEntity7.setId(7);
            homeMenuEntity7.setName("酒店");
            homeMenuEntity7.setImage(R.mipmap.icon_hotel);
            homeMenuList.add(homeMenuEntity7);
            HomeMenuEntity homeMenuEntity8 = new HomeMenuEntity();
            homeMenuEntity8.setId(8);
            homeMenuEntity8.setName("同城");
            homeMenuEntity8.setImage(R.mipmap.icon_tc);
            homeMenuList.add(homeMenuEntity8);
            HomeMenuEntity homeMenuEntity9 = new HomeMenuEntity();
            homeMenuEntity9.setId(9);
            homeMenuEntity9.setName("充话费");
            homeMenuEntity9.setImage(R.mipmap.icon_chf);
            homeMenuList.add(homeMenuEntity9);
            HomeMenuEntity homeMenuEntity10 = new HomeMenuEntity();
            homeMenuEntity10.setId(10);
            homeMenuEntity10.setName("更多");
            homeMenuEntity10.setImage(R.mipmap.icon_more);
            homeMenuList.add(homeMenuEntity10);
        }
        return homeMenuList;
    }

    public void getWeekUserSign() {
        // Shown before the request is built; each outcome below hides it again.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().getWeekUserSign(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<SignInEntity>>(mView) {
                    @Override
                    protected void _onNext(List<SignInEntity> vo) {
                        mView.hideLoadingDialog();
                        mView.getWeekUserSignSuccess(vo);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * Sends the sign-in request with the stored token; the Integer the server returns is handed to
     * the view as it is.
     */
    public void userSign() {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().userSign(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(mView) {
                    @Override
                    protected void _onNext(Integer integer) {
                        mView.hideLoadingDialog();
                        mView.userSignSuccess(integer);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 从系统参数获取间隔时间
     */
    public void httpGetSpacingTime(Map<String, Object> map) {
        // The caller's map selects which system parameter is read; the token is passed separately.
        mDisposable.add(HttpManager.serviceApi().getSystemParam(map, getToken())
                        .compose(RxHelper.handleResult())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new AppSubscriber<String>(mView) {
                            @Override
                            protected void _onNext(String timer) {
                                LL.I("httpGetSpacingTime" + timer);
                                mView.hideLoadingDialog();
                                // A null or empty value skips the view callback entirely.
                                // Otherwise the text must be a decimal integer string, such as
                                // "30", which reaches the view as 30.
                                if (!TextUtils.isEmpty(timer)) {
                                    mView.getSpacingTime(Integer.parseInt(timer));
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                                mView.hideLoadingDialog();
                                ToastUtils.showLong(message);
                            }
                        })
        );
    }
}
