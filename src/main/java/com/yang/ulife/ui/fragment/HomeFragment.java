/*
 * Builds the home tab: a banner, a menu grid, a two-column paged goods list, the address label,
 * the new-message strip, the unread badge and, outside release builds, the ad areas. Location
 * starts only after onAuthTipOk raises isAuthTipOk, so the call made from initView does nothing
 * until the host confirms the permission tip. Goods pages are requested by number, and the reply
 * handler uses the page number echoed in each reply to choose between replacing and appending.
 * currentPage moves only when a page is accepted. Presenter replies and EventBus events for
 * address and login changes update the same views.
 */
package com.yang.ulife.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yang.base.base.mvp.BaseMvpFragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.part.PermissionKeys;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.StatusBarUtils;
import com.yang.http.surpport.PageBean;
import com.yang.lib_amap.AMapApi;
import com.yang.ui.behavior.GridLayoutItemDecoration;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.FragmentHomeBinding;
import com.yang.ulife.event.LoginInfoChangedEvent;
import com.yang.ulife.event.SelectAddressEvent;
import com.yang.ulife.part.BannerPart;
import com.yang.ulife.ui.activity.SelectAddressActivity;
import com.yang.ulife.ui.activity.goods.GoodsDetailsActivity;
import com.yang.ulife.ui.activity.goods.RewardAdActivity;
import com.yang.ulife.ui.activity.home.ScenicActivity;
import com.yang.ulife.ui.activity.message.MessageCenterActivity;
import com.yang.ulife.ui.activity.message.MessageListActivity;
import com.yang.ulife.ui.activity.shopping.SearchGoodsActivity;
import com.yang.ulife.ui.activity.wm.WmHomeActivity;
import com.yang.ulife.ui.fragment.ad.NativeExpressADFragment;
import com.yang.ulife.ui.presenter.HomePresenter;
import com.yang.ulife.ui.view.HomeView;
import com.yang.ulife.widget.adapter.GoodsAdapter;
import com.yang.ulife.widget.adapter.HomeMenuAdapter;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.HomeMenuEntity;
import com.yang.ulife.widget.bean.MessageBean;
import com.yang.ulife.widget.bean.SignInEntity;
import com.yang.ulife.widget.dialog.SignInDialog;
import com.yang.ulife.widget.helper.AddressEntityHelper;
import com.yang.ulife.widget.helper.LoginController;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMvpFragment<FragmentHomeBinding, HomePresenter> implements HomeView, OnItemClickListener {

    GoodsAdapter mAdapter;
    AddressEntity mCurrentAddressEntity;
    BannerPart bannerPart;
    HomeMenuAdapter mHomeMenuAdapter;
    NativeExpressADFragment mNativeExpressADFragment;

    /**
     * True when AppHawk reports a release build; it hides the reward-ad entry and the native ad
     * frame, and is passed to the presenter to build the menu list.
     */
    boolean isCheckVersion;

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        // Must be set before initRecyclerView, which builds the menu from this flag.
        this.isCheckVersion = AppHawk.isReleaseVersion();

        bannerPart = new BannerPart(mBinding.banner, 4);
        // Registered as a lifecycle observer so the banner receives the fragment's lifecycle
        // callbacks.
        getLifecycle().addObserver(bannerPart);

        //刷新菜单
        initRecyclerView();
        //拉商品数据
        reqPageList(1);


        //isCheckVersion==false,显示广告
        mBinding.layRewardAd.setVisibility(isCheckVersion ? View.GONE : View.VISIBLE);
        mBinding.frameLayout.setVisibility(!isCheckVersion ? View.VISIBLE : View.GONE);
        if (!isCheckVersion) {
            // Looks up an existing child first, because the child FragmentManager restores added
            // fragments after recreation and adding again would stack a second ad fragment in the
            // frame.
            this.mNativeExpressADFragment = (NativeExpressADFragment) getChildFragmentManager().findFragmentById(R.id.frameLayout);
            if (mNativeExpressADFragment == null) {
                this.mNativeExpressADFragment = new NativeExpressADFragment();
                getChildFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, mNativeExpressADFragment)
                        .commit();
            }
        }

        //地址
        mBinding.tvAddressName.setText("--");
        //初始化地址
        attemptInitLocation();

        //未读通知
        refreshNewMessage();

        //拉取激励广告的间隔时间
        mPresenter.httpGetSpacingTime(new MapParamsBuilder()
                .put("type", 3)
                .get());
    }


    /**
     * When logged in, the presenter's reply arrives in onNewNotify; when logged out, the strip is
     * hidden directly without a request.
     */
    private void refreshNewMessage() {
        if (LoginSp.isLogin()) {
            mPresenter.getNewNotify();
        } else {
            mBinding.layNewMessage.setVisibility(View.GONE);
        }
    }

    //授权提示确认后才开始定位
    boolean isAuthTipOk = false;

    /**
     * Called by the host once the authorization tip is confirmed; it sets the flag and retries,
     * since earlier calls returned without doing anything.
     */
    public void onAuthTipOk() {
        this.isAuthTipOk = true;
        attemptInitLocation();
    }

    private void attemptInitLocation() {
        // The binding check keeps calls made before the view exists from touching views.
        if (isAuthTipOk && mBinding != null) {
            // A cached location is shown at once, and a fresh fix is still requested below and
            // overwrites it.
            final AddressEntity location = AppHawk.getLocation();
            if (location != null) {
                this.refreshLocation(location);
            } else {
                mBinding.tvAddressName.setText("定位中.");
            }

            // The emitted boolean is true when the location permissions are granted; the
            // subscription is bound through autoDispose.
            addDisposable(
                    mPermissions.request(PermissionKeys.PERMISSIONS_LOCATION)
                            .as(bindAutoDispose())
                            .subscribe(b -> {
                                if (b) {
                                    AMapApi.startOnceLocation(mActivity, aMapLocation -> {
                                        // Fixes with no address text are dropped, so the label
                                        // keeps the cached address or "定位中.".
                                        if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getAddress())) {
                                            final AddressEntity entity = AddressEntityHelper.aMapLocation2AddressEntity(aMapLocation);
                                            //保存缓存
                                            AppHawk.putLocation(entity);
                                            //刷新
                                            refreshLocation(entity);
                                        }
                                    });
                                } else {
                                    ToastUtils.showShort("定位权限已禁用,请在设置中重新打开");
                                }
                            })
            );
        }
    }

    /**
     * The entity stored here is what the scenic-ticket menu item checks before opening.
     */
    void refreshLocation(AddressEntity entity) {
        this.mCurrentAddressEntity = entity;
        mBinding.tvAddressName.setText(mCurrentAddressEntity.getAddress());
    }


    private void initRecyclerView() {
        this.mAdapter = new GoodsAdapter(null, 1);

        GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 2);
        mBinding.recyclerViewGoods.setLayoutManager(mLayoutManager);
        mBinding.recyclerViewGoods.addItemDecoration(new GridLayoutItemDecoration(2, 12, 11, 10, 0));

        mAdapter.setOnItemClickListener(onItem);

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load more is not triggered while the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Asks for the page after the last accepted one; with currentPage 2 this requests page
            // 3.
            reqPageList(currentPage + 1);
        });
        mBinding.recyclerViewGoods.setAdapter(mAdapter);


        this.mHomeMenuAdapter = new HomeMenuAdapter(mPresenter.createHomeMenuList(isCheckVersion));
        mHomeMenuAdapter.setOnItemClickListener(this);
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(mActivity, 5);
        mBinding.recyclerViewMenu.addItemDecoration(new GridLayoutItemDecoration(5, 4, 0, 10, 0));
        mBinding.recyclerViewMenu.setLayoutManager(mLayoutManager2);
        mBinding.recyclerViewMenu.setAdapter(mHomeMenuAdapter);
    }


    /**
     * Last page number accepted into the adapter; it stays 0 until the first page-1 reply.
     */
    int currentPage;


    /**
     * The parameter shadows the field and the field is not changed here; it is set only when a
     * reply is accepted.
     */
    void reqPageList(int currentPage) {
        mPresenter.getRecommendGoodsList(new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("pageSize", 10)
                .get());
    }


    /**
     * Goods taps have their own listener because the fragment itself is the menu adapter's
     * listener.
     */
    OnItemClickListener onItem = (adapter, view, position) -> {
        GoodsEntity bean = (GoodsEntity) mAdapter.getData().get(position);
        GoodsDetailsActivity.actionStart(mActivity, bean.getId(), 1, false);
    };


    @Override
    protected void setFakeStatusParams(View fakeStatusBar) {
        StatusBarUtils.setFakeStatusParams(fakeStatusBar, getResources().getColor(R.color.app_color), 0xff);
    }


    @Override
    public void uiSetMessageUnreadCount(int count) {
        // A count of zero or less makes the badge INVISIBLE, which keeps its layout space, and
        // counts are capped at 99, so 150 shows "99".
        mBinding.tvMessageCount.setVisibility(count <= 0 ? View.INVISIBLE : View.VISIBLE);
        if (count > 0) {
            mBinding.tvMessageCount.setText(String.valueOf(Math.min(count, 99)));
        }
    }

    @Override
    public void getRecommendGoodsListSuccess(PageBean<GoodsEntity> list) {
        // The page number comes from the reply, not from the request that was sent.
        final int requestCurrentPage = list.getCurrentPage();
        // Page 1 replaces the whole list and resets currentPage, so a reload from page 1 restarts
        // paging.
        if (requestCurrentPage == 1) {
            //刷新操作
            this.currentPage = requestCurrentPage;
            mAdapter.setNewInstance(list.getList());

            if (!list.hasNextPage()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            //加载更多
            if ((list.getList() != null && list.getList().size() > 0) && requestCurrentPage == currentPage + 1) {
                // The adapter's own data list is extended and then the whole list is redrawn.
                mAdapter.getData().addAll(list.getList());
                mAdapter.notifyDataSetChanged();

                this.currentPage = requestCurrentPage;
            }

            if (list.hasNextPage()) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // The unread count is re-requested every time the fragment resumes.
        mPresenter.httpMessageUnreadNum();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.ivMessage, mBinding.ivTitleAction, mBinding.layRewardAd,
                mBinding.laySearch, mBinding.tvAddressName, mBinding.btnMessage};
    }


    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnMessage: {
                MessageListActivity.actionStart(mActivity, 0);
                break;
            }
            case R.id.ivMessage: {
                MessageCenterActivity.actionStart(mActivity);
                break;
            }
            case R.id.layRewardAd: {
                if (LoginController.checkLogin(mActivity, true)) {
                    // Passes the interval from the server reply, or the default of 10 if no reply
                    // has arrived.
                    RewardAdActivity.actionStart(mActivity, spacingSecond);
                }
                break;
            }
            case R.id.laySearch: {
                SearchGoodsActivity.actionStart(mActivity, 1);
                break;
            }
            case R.id.tvAddressName: {
                SelectAddressActivity.actionStart(mActivity);
                break;
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HomeMenuEntity menuEntity = mHomeMenuAdapter.getData().get(position);
        // default is placed with case 0 and has no break, so any id without its own case, such as
        // 3 or 4, shows the not-yet-available tip.
        switch (menuEntity.getId()) {
            default:
            case 0: {
                new TextTipDialog(mActivity,
                        "此功能暂未开通,敬请期待！",
                        "提示").show();
                break;
            }

            case 1: {//我要外卖
                WmHomeActivity.actionStart(mActivity);
                break;
            }

            case 2: {//景点门票
                if (LoginController.checkLogin(mActivity, true)) {
                    // With no address yet, the tap retries location instead of opening the screen,
                    // which has an effect only after isAuthTipOk is set.
                    if (mCurrentAddressEntity == null) {
                        attemptInitLocation();
                    } else {
                        //跳转

                        ScenicActivity.actionStart(mActivity);
                    }
                }
                break;
            }

            case 5: {//分类
                ((MainActivity) mActivity).setCurrentItem(1);
                break;
            }

            case 6: {//签到
                if (LoginController.checkLogin(mActivity, true)) {
                    //拉取一周签到数据
                    mPresenter.getWeekUserSign();
                }
                break;
            }
        }
    }


    /**
     * Kept so that userSignSuccess can update the dialog that is currently open; the dialog is
     * given the presenter.
     */
    SignInDialog signInDialog;

    @Override
    public void getWeekUserSignSuccess(List<SignInEntity> list) {
        // An empty or null week shows no dialog.
        if (list == null || list.isEmpty())
            return;

        signInDialog = new SignInDialog(mActivity, list, mPresenter);
        signInDialog.show();
    }

    @Override
    public void userSignSuccess(Integer integralCount) {
        if (signInDialog != null) {
            signInDialog.userSignSuccess();
        }
    }


    @Override
    public void onNewNotify(MessageBean messageBean) {
        if (messageBean != null) {
            mBinding.layNewMessage.setVisibility(View.VISIBLE);
            mBinding.tvNewMessage.setText(messageBean.getTitle());
        } else {
            mBinding.layNewMessage.setVisibility(View.GONE);
        }
    }


    /**
     * Seconds passed to the reward-ad screen; it is 10 until getSpacingTime delivers the server
     * value.
     */
    int spacingSecond = 10;

    @Override
    public void getSpacingTime(int spacingSecond) {
        this.spacingSecond = spacingSecond;
    }


    /**
     * Both handlers share the name onEvent1, and EventBus dispatches them by parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(SelectAddressEvent event) {
        // A chosen address is cached and shown the same way as a located one.
        AppHawk.putLocation(event.getEntity());
        this.refreshLocation(event.getEntity());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(LoginInfoChangedEvent event) {
        if (!event.isLogin()) {
            mBinding.layNewMessage.setVisibility(View.GONE);
        } else {
            refreshNewMessage();
        }
    }


    /**
     * Called by the host when the main tab changes; leaving tab 0 releases the banner, and
     * returning to it does not restart it here.
     */
    public void onMainTabChanged(int position) {
        if (position != 0) {
            bannerPart.onRelease();
        }
    }
}
