/*
 * Shows the rush-buy tab: a banner, a horizontal strip of sale time slots, a paged two-column grid
 * of region 2 goods, and a card for the user's chosen grab item. initView requests the slots and
 * the first goods page, and the GrabShoppingView callbacks fill the strip, feed pageController or
 * set the card. Login state decides what happens to the card: onResume checks it, and
 * LoginInfoChangedEvent pushes changes. When logged in, the card is refreshed from user info;
 * after logout it is cleared.
 */
package com.yang.ulife.ui.fragment.shopping;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yang.base.base.smart.SmartFragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.common.browser.LViewUtils;
import com.yang.http.surpport.PageBean;
import com.yang.ui.behavior.GridLayoutItemDecoration;
import com.yang.ulife.R;
import com.yang.ulife.databinding.FragmentGrabShoppingBinding;
import com.yang.ulife.event.LoginInfoChangedEvent;
import com.yang.ulife.part.BannerPart;
import com.yang.ulife.ui.activity.goods.GoodsDetailsActivity;
import com.yang.ulife.ui.activity.shopping.GrabSettingActivity;
import com.yang.ulife.ui.activity.shopping.TextActivity;
import com.yang.ulife.ui.presenter.GrabShoppingPresenter;
import com.yang.ulife.ui.view.GrabShoppingView;
import com.yang.ulife.widget.adapter.GoodsAdapter;
import com.yang.ulife.widget.adapter.RushTimeAdapter;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.RushTimeEntity;
import com.yang.ulife.widget.helper.LoginController;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抢购
 */
public class GrabShoppingFragment
        extends SmartFragment<FragmentGrabShoppingBinding, GrabShoppingPresenter, GoodsEntity, GoodsAdapter>
        implements GrabShoppingView {

    /**
     * Created in initView and registered as a lifecycle observer; onRelease forwards to it and
     * does nothing before initView has run.
     */
    BannerPart bannerPart;
    /**
     * Null until the first slot list arrives; isRushing treats null as not rushing.
     */
    RushTimeAdapter rushTimeAdapter;
    /**
     * Item shown in the grab card; null means none is set, and it is passed as it stands to the
     * settings screen.
     */
    GoodsEntity grabGoods;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        bannerPart = new BannerPart(mBinding.banner, 2);
        getLifecycle().addObserver(bannerPart);
        mPresenter.getRushBuyNumber();
        // Loads the first page; later pages come through onSmartLoadMore.
        reqPageList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // fragment 显示时，如果已经处于 登陆中，刷新抢购信息
        if (LoginController.isLogin()) {
            refreshGrabInfo();
        }
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void setLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(2, 12, 11, 10, 0));
    }

    @Override
    protected void onSmartItemClick(int position) {
        // Opens details for the tapped item, passing the same value 2 this screen uses as its
        // region, plus whether any slot is live now.
        GoodsDetailsActivity.actionStart(mActivity, mAdapter.getData().get(position).getId(),
                2, isRushing());
    }

    // 正在抢购
    private boolean isRushing() {
        if (rushTimeAdapter == null) {
            return false;
        }
        // Returns true as soon as one slot has status 1. For example, statuses [2, 1, 0] give
        // true, [2, 0] give false, and an empty list gives false.
        for (RushTimeEntity rushTimeEntity : rushTimeAdapter.getData()) {
            if (rushTimeEntity.getStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onSmartLoadMore(int page) {
        reqPageList(page);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
        // Pull-to-refresh also reloads the time slots, so isRushing sees fresh statuses.
        mPresenter.getRushBuyNumber();
    }

    @Override
    protected GoodsAdapter getAdapter() {
        return new GoodsAdapter(null, 2);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.evSetting, mBinding.btnRules, mBinding.layGrabSetting};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        switch (view.getId()) {
            case R.id.btnRules:
                TextActivity.actionStart(mActivity, 9);
                break;
            case R.id.evSetting:
            case R.id.layGrabSetting:
                // The settings screen opens only when the login check passes, and grabGoods may
                // still be null at that point.
                if (LoginController.checkLogin(mActivity, true)) {
                    GrabSettingActivity.actionStart(mActivity, grabGoods);
                }
                break;
        }
    }

    @Override
    public void getRushBuyNumberSuccess(List<RushTimeEntity> rushTimeList) {
        // The first result builds the adapter and a horizontal layout once. Later results replace
        // its data in place, so the same adapter stays attached and isRushing reads the latest
        // slots. A null later result leaves the strip empty.
        if (rushTimeAdapter == null) {
            rushTimeAdapter = new RushTimeAdapter(rushTimeList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
            mBinding.rcRushTime.setLayoutManager(linearLayoutManager);
            mBinding.rcRushTime.setAdapter(rushTimeAdapter);
        } else {
            rushTimeAdapter.getData().clear();
            if (rushTimeList != null) {
                rushTimeAdapter.getData().addAll(rushTimeList);
            }
            rushTimeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMallGoodsListSuccess(PageBean<GoodsEntity> pageBean) {
        // Pages from both refresh and load-more are handed to pageController.
        pageController.makeData(pageBean);
    }

    // 设置抢购商品 成功 返回
    @Override
    public void rashGoods(GoodsEntity goodsEntity) {
        // Only delegates to setGrabGoods, so grabGoods and the card stay in step.
        setGrabGoods(goodsEntity);
    }

    private void reqPageList(int currentPage) {
        // Fixed query of 10 goods per page for region 2 with typeId 0. Page 1 is used for the
        // first load and for refresh.
        mPresenter.getMallGoodsList(new MapParamsBuilder().put("currentPage", currentPage)
                .put("pageSize", 10)
                .put("region", 2)
                .put("typeId", 0)
                .get());
    }

    void setGrabGoods(GoodsEntity goodsEntity) {
        this.grabGoods = goodsEntity;
        // A null item hides the card and resets the button label. Otherwise the card shows the
        // cover, name, current price and struck-through old price, with each price formatted
        // through the _Rmb string resource.
        if (grabGoods == null) {
            mBinding.evSetting.setText("去设置");
            mBinding.layGrabGoods.setVisibility(View.GONE);
        } else {
            mBinding.layGrabGoods.setVisibility(View.VISIBLE);
            mBinding.evSetting.setText("已设置");
            Glide.with(mActivity).load(goodsEntity.getGoodsImg()).into(mBinding.ivGrabGoodsCover);
            mBinding.tvGrabGoodsName.setText(goodsEntity.getGoodsName());
            mBinding.tvPrice.setText(format(R.string._Rmb, goodsEntity.getGoodsPrice()));
            mBinding.tvOldPrice.setText(format(R.string._Rmb, goodsEntity.getOldPrice()));
            LViewUtils.setTextViewMiddleLine(mBinding.tvOldPrice);
        }
    }

    /**
     * Runs on the main thread because it changes views: login refreshes the card, and logout
     * clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(LoginInfoChangedEvent event) {
        if (event.isLogin()) {
            refreshGrabInfo();
        } else {
            setGrabGoods(null);
        }
    }

    void refreshGrabInfo() {
        // Queries user info by the stored user id.
        mPresenter.queryUserInfo(new MapParamsBuilder().put("userId", LoginSp.getUserId()).get());
    }

    public void onRelease() {
        if (bannerPart != null) {
            bannerPart.onRelease();
        }
    }

    /**
     * Returning true enables EventBus registration in the base class, which onEvent1 needs in
     * order to receive login changes.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
