/*
 * Shows one shop: it loads the shop's details and its goods grouped by type, lists the types in a
 * side menu and the goods as one flat list with a title row per type, and keeps running totals of
 * the chosen goods. The menu and goods list follow each other: tapping a type scrolls the goods to
 * that type's title row through indexMap, and scrolling the goods highlights the type of the first
 * visible row. Stepper changes from the list or from the cart dialog update the item counts, then
 * reCalculateInfo rebuilds the totals and pushes them to both the bottom bar and the dialog.
 * createDialog must run before the first refreshPageInfo, which forwards to the dialog.
 */
package com.yang.ulife.ui.activity.wm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.StatusBarUtils;
import com.yang.common.browser.ImageBrowseActivity;
import com.yang.ui.stepper.StepperView;
import com.yang.ui.utils.ViewUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityStoreBinding;
import com.yang.ulife.ui.presenter.StorePresenter;
import com.yang.ulife.ui.view.StoreView;
import com.yang.ulife.widget.adapter.MenuAdapter;
import com.yang.ulife.widget.adapter.wm.WmGoodsAdapter;
import com.yang.ulife.widget.bean.WmBanner;
import com.yang.ulife.widget.bean.WmStoreEntity;
import com.yang.ulife.widget.bean.WmTypeBean;
import com.yang.ulife.widget.bean.WxGoodsBean;
import com.yang.ulife.widget.dialog.StoreGoodsListDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreActivity extends BaseMvpActivity<ActivityStoreBinding, StorePresenter> implements StoreView {

    /**
     * Read from the "LONG" extra in beforeSetContentView; zero when the extra is missing.
     */
    long storeId;

    StoreGoodsListDialog mStoreGoodsListDialog;

    MenuAdapter mMenuAdapter;
    WmGoodsAdapter mWmGoodsAdapter;

    LinearLayoutManager goodsLayoutManager;

    /**
     * Maps a goods type id to the adapter position of that type's title row; rebuilt by
     * createGoodsList on each type list result.
     */
    HashMap<Long, Integer> indexMap = new HashMap<>();
    /**
     * Set by scrollToPosition when the target row lies below the visible rows; the next onScrolled
     * clears it and finishes aligning the row to the top.
     */
    boolean move;
    /**
     * Adapter position the pending scroll is aiming for, read by onScrolled.
     */
    int index;

    /**
     * Kept so the banner click handler can map a clicked position back to its WmBanner.
     */
    List<WmBanner> bannerData;

    /**
     * The id goes under the same "LONG" key that beforeSetContentView reads.
     */
    public static void actionStart(Activity activity, long storeId) {
        Intent intent = new Intent(activity, StoreActivity.class);
        intent.putExtra("LONG", storeId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        // A missing extra yields 0, so the method returns true for a missing, zero or negative id.
        storeId = getIntent().getLongExtra("LONG", 0);
        return storeId <= 0;
    }

    @Override
    protected void setStatusBarAboveM(View view) {
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setFakeStatusParams(view, getResources().getColor(R.color.transparent), 255);
        StatusBarUtils.setFakeStatusParams(mBinding.status2, getResources().getColor(R.color.white), 255);
    }

    @Override
    protected void initView() {
        mBinding.tvTitle.setText("商品详情");

        initRecyclerView();
        initData();
        createDialog();
        // Starts with a count of zero, so the bottom bar shows the no-goods state and the dialog
        // gets zeros.
        refreshPageInfo(BigDecimal.ZERO, BigDecimal.ZERO, 0);
    }

    private void createDialog() {
        mStoreGoodsListDialog = new StoreGoodsListDialog(mActivity, dialogListener);
    }

    private void initData() {
        // The coordinates sent here are fixed values, not the device location.
        mPresenter.httpShopDetails(new MapParamsBuilder().put("shopId", storeId)
                .put("latitude", 29.57)
                .put("longitude", 106.55)
                .get());
        mPresenter.httpShopGoodsTypeList(new MapParamsBuilder().put("shopId", storeId).get());
    }

    /**
     * Fired by steppers inside the cart dialog; the position tag indexes the dialog's own list,
     * and the goods adapter is redrawn so its rows show the new counts.
     */
    StepperView.OnStepperChangedListener dialogListener = (view, count) -> {
        int index = (int) view.getTag(R.id.TAG_POSITION);
        mStoreGoodsListDialog.get(index).setCount(count);
        mWmGoodsAdapter.notifyDataSetChanged();
        reCalculateInfo();
    };


    /**
     * Fired by steppers in the goods list; the position tag is an adapter position, so it must
     * match the flat list built by createGoodsList.
     */
    StepperView.OnStepperChangedListener listener = (view, count) -> {
        int index = (int) view.getTag(R.id.TAG_POSITION);
        mWmGoodsAdapter.getData().get(index).setCount(count);
        reCalculateInfo();
    };

    /**
     * Totals are recomputed from the adapter's selected goods on every change rather than adjusted
     * step by step.
     */
    private void reCalculateInfo() {
        List<WxGoodsBean> selectedGoodsList = mWmGoodsAdapter.getSelectedGoodsList();
        refreshPageInfo(calculateTotalMoney(selectedGoodsList), calculateTotalOldMoney(selectedGoodsList), calculateTotalCount(selectedGoodsList));
    }


    /**
     * Sums oldPrice × count, rounded half up to 2 decimals. For example, 3 × 12.345 = 37.035,
     * which becomes 37.04. An empty list gives 0.00.
     */
    private BigDecimal calculateTotalOldMoney(List<WxGoodsBean> selectedGoodsList) {
        BigDecimal bigDecimal = new BigDecimal(0);
        for (WxGoodsBean wxGoodsBean : selectedGoodsList) {
            bigDecimal = bigDecimal.add(wxGoodsBean.getOldPrice().multiply(new BigDecimal(wxGoodsBean.getCount())));
        }
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * A count of zero or less hides the count, both totals and the submit button and shows the
     * no-goods label; either way the same figures go to the dialog.
     */
    private void refreshPageInfo(BigDecimal totalMoney, BigDecimal oldTotalMoney, int count) {
        if (count <= 0) {
            mBinding.tvCount.setVisibility(View.INVISIBLE);
            mBinding.tvNoGoods.setVisibility(View.VISIBLE);
            mBinding.tvTotalMoney.setVisibility(View.INVISIBLE);
            mBinding.tvOldMoney.setVisibility(View.INVISIBLE);
            mBinding.btnSubmit.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.tvNoGoods.setVisibility(View.INVISIBLE);
            mBinding.tvTotalMoney.setVisibility(View.VISIBLE);
            mBinding.tvOldMoney.setVisibility(View.VISIBLE);

            mBinding.tvCount.setText(String.valueOf(count));
            mBinding.tvTotalMoney.setText(format(R.string._Rmb, totalMoney));
            mBinding.tvOldMoney.setText(format(R.string._Rmb, oldTotalMoney));
            // Strikes through the old total so it reads as the price before discount.
            ViewUtils.setTextViewMiddleLine(mBinding.tvOldMoney);

            mBinding.btnSubmit.setVisibility(View.VISIBLE);
        }

        mStoreGoodsListDialog.refreshPageInfo(totalMoney, oldTotalMoney, count);
    }

    /**
     * Plain sum of counts, e.g. items with counts 2 and 3 give 5; an empty list gives 0.
     */
    private int calculateTotalCount(List<WxGoodsBean> selectedGoodsList) {
        int result = 0;
        for (WxGoodsBean wxGoodsBean : selectedGoodsList) {
            result += wxGoodsBean.getCount();
        }
        return result;
    }

    /**
     * Sums goodsPrice × count, rounded half up to 2 decimals; e.g. 9.90 × 2 + 5.00 × 1 = 24.80,
     * and an empty list gives 0.00.
     */
    private BigDecimal calculateTotalMoney(List<WxGoodsBean> selectedGoodsList) {
        BigDecimal bigDecimal = new BigDecimal(0);
        for (WxGoodsBean wxGoodsBean : selectedGoodsList) {
            bigDecimal = bigDecimal.add(wxGoodsBean.getGoodsPrice().multiply(new BigDecimal(wxGoodsBean.getCount())));
        }
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }


    private void initRecyclerView() {
        mMenuAdapter = new MenuAdapter(null);
        mBinding.recyclerViewMenu.setAdapter(mMenuAdapter);
        // Marks the tapped type, then scrolls to its title row; a type id absent from indexMap
        // leaves the goods list where it is.
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            mMenuAdapter.setCheckedPosition(position);
            mMenuAdapter.notifyDataSetChanged();
            Integer integer = indexMap.get(mMenuAdapter.getData().get(position).getId());
            if (integer != null) {
                scrollToPosition(integer);
            }
        });


        mWmGoodsAdapter = new WmGoodsAdapter(null, listener);
        goodsLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.recyclerViewGoods.setLayoutManager(goodsLayoutManager);
        mBinding.recyclerViewGoods.setAdapter(mWmGoodsAdapter);
        mBinding.recyclerViewGoods.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second phase of a scroll to a row that was below the screen:
                // smoothScrollToPosition only brings it into view, so its offset is measured here
                // and scrolled away. E.g. index 20 with first visible row 15 gives child 5, whose
                // top is the remaining distance.
                if (move) {
                    move = false;
                    int n = index - goodsLayoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(n).getTop();
                        //最后的移动
                        recyclerView.smoothScrollBy(0, top);
                    }
                }

                // Highlights the menu entry of whichever row is first visible; the position is -1
                // when nothing is laid out, which skips the lookup.
                int position = goodsLayoutManager.findFirstVisibleItemPosition();
                if (position >= 0) {
                    WxGoodsBean wxGoodsBean = mWmGoodsAdapter.getData().get(position);
                    int index = wxGoodsBean.getMenuIndex();
                    mMenuAdapter.notifyCheckedPosition(index);
                }
            }
        });

    }

    @Override
    public void onStoreDetailsSuccess(WmStoreEntity wmStoreEntity) {
        uiSetData(wmStoreEntity);
    }

    @Override
    public void onShopGoodsTypeListSuccess(List<WmTypeBean> wmTypeBeans) {
        // A null result keeps both current lists unchanged.
        if (wmTypeBeans == null) {
            return;
        }
        mMenuAdapter.getData().clear();
        mMenuAdapter.getData().addAll(wmTypeBeans);
        mMenuAdapter.notifyDataSetChanged();

        List<WxGoodsBean> wxGoodsBeans = createGoodsList(wmTypeBeans);
        mWmGoodsAdapter.getData().clear();
        mWmGoodsAdapter.getData().addAll(wxGoodsBeans);
        mWmGoodsAdapter.notifyDataSetChanged();
    }


    /**
     * Flattens types into one list: each type adds a title row (type 1, named after the type)
     * followed by its goods, all tagged with the type's menu index. E.g. type A with 2 goods and B
     * with 3 gives A at 0, its goods at 1–2, B at 3, so indexMap is {A:0, B:3}. Every row's count
     * is then reset to 0, so a reloaded list starts with nothing chosen.
     */
    private List<WxGoodsBean> createGoodsList(List<WmTypeBean> wmTypeBeans) {
        indexMap.clear();
        List<WxGoodsBean> data = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < wmTypeBeans.size(); i++) {
            WxGoodsBean title = new WxGoodsBean();
            title.setGoodsName(wmTypeBeans.get(i).getTypeName());
            title.setType(1);
            title.setMenuIndex(i);
            indexMap.put(wmTypeBeans.get(i).getId(), count);
            data.add(title);
            count++;

            List<WxGoodsBean> goodsList = wmTypeBeans.get(i).getGoodsList();
            if (goodsList != null) {
                data.addAll(goodsList);
                count += goodsList.size();

                //一级分类角标
                for (WxGoodsBean bean : goodsList) {
                    bean.setMenuIndex(i);
                }
            }
        }

        for (WxGoodsBean wxGoodsBean : data) {
            wxGoodsBean.setCount(0);
        }
        return data;
    }


    /**
     * A null result leaves the header as it is.
     */
    private void uiSetData(WmStoreEntity wmStoreEntity) {
        if (wmStoreEntity == null) {
            return;
        }
        mBinding.tvStoreName.setText(wmStoreEntity.getShopName());
        mBinding.tvTip.setText(wmStoreEntity.getShopIntroduce());
        Glide.with(mActivity).load(wmStoreEntity.getShopImg()).into(mBinding.ivAvatar);
        setBanner(wmStoreEntity);
    }

    /**
     * With a null or empty banner list the banner is neither filled, started nor given a click
     * listener. Each item's title carries the banner type as text.
     */
    private void setBanner(WmStoreEntity res) {
        bannerData = res.getBannerList();
        if (bannerData != null && !bannerData.isEmpty()) {
            List<BannerItem> source = Lists.newArrayList();
            for (WmBanner flashListBean : bannerData) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = flashListBean.getUrl();
                bannerItem.title = String.valueOf(flashListBean.getType());
                source.add(bannerItem);
            }
            mBinding.banner.setSource(source).startScroll();
            mBinding.banner.setOnItemClickListener((view, bannerItem, position) -> {
                WmBanner flashListBean = bannerData.get(position);
                onclickBannerItem(flashListBean);
            });
        }
    }


    /**
     * Only type 1 banners react: the presenter gathers the image list from all banners and the
     * index of the clicked URL, and the browser opens there; an empty image list does nothing.
     */
    private void onclickBannerItem(WmBanner wmBanner) {
        if (wmBanner.getType() == 1) {
            List<String> images = mPresenter.getImageData(bannerData);
            if (!images.isEmpty()) {
                int index = mPresenter.getImageDataIndex(images, wmBanner.getUrl());
                ImageBrowseActivity.actionStart(mActivity, images, index, true);
            }
        }
    }

    @Override
    protected View[] getClickViews() {
        // Only these three views are routed to onBindClick.
        return new View[]{mBinding.evReturn2, mBinding.ivStoreCar, mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View view) {
        // Taps are dropped while clickable() returns false.
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.evReturn2:
                finish();
                overridePendingTransitionFinishToRight();
                break;
            case R.id.ivStoreCar:
                // The dialog is shown and then filled with the goods currently chosen in the list.
                mStoreGoodsListDialog.show();
                mStoreGoodsListDialog.refresh(mWmGoodsAdapter.getSelectedGoodsList());
                break;
            default:
                break;
        }
    }

    private void attemptSubmit() {
        // Submitting only shows a short notice; no order is sent.
        ToastUtils.showShort("外卖功能暂未开放");
    }


    /**
     * Brings the title row at adapter position n to the top of the goods list. At or above the
     * first visible row, smoothScrollToPosition already stops with it at the top; within the
     * visible range the distance is that child's top offset; below the last visible row the list
     * first scrolls it into view and onScrolled finishes the move.
     */
    private void scrollToPosition(int n) {
        index = n;
        int firstItem = goodsLayoutManager.findFirstVisibleItemPosition();
        int lastItem = goodsLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mBinding.recyclerViewGoods.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //获取要置顶的项顶部离RecyclerView顶部的距离
            int top = mBinding.recyclerViewGoods.getChildAt(n - firstItem).getTop();
            //最后的移动
            mBinding.recyclerViewGoods.smoothScrollBy(0, top);
        } else {
            mBinding.recyclerViewGoods.smoothScrollToPosition(n);
            move = true;
        }
    }
}
