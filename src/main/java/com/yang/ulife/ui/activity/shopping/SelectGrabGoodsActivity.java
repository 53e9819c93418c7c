/*
 * Picker that lists rush-buy goods in a two-column paged grid and returns the tapped item to its
 * caller. A caller starts it with actionStartForResult and decodes the reply with getResultBean. A
 * tap packs the item's id and name into a GoodsVo, sets RESULT_OK and closes the screen. The first
 * page loads in initView, and the refresh layout's callbacks request later or fresh pages.
 */
package com.yang.ulife.ui.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.StatusBarUtils;
import com.yang.http.surpport.PageBean;
import com.yang.ui.behavior.GridLayoutItemDecoration;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivitySelectGrabGoodsBinding;
import com.yang.ulife.ui.presenter.SelectGrabGoodsPresenter;
import com.yang.ulife.ui.view.SelectGrabGoodsView;
import com.yang.ulife.widget.adapter.GoodsAdapter;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.GoodsVo;

import java.io.Serializable;

/**
 * 选择抢购商品
 */
public class SelectGrabGoodsActivity extends SmartActivity<ActivitySelectGrabGoodsBinding, SelectGrabGoodsPresenter, GoodsEntity, GoodsAdapter>
        implements SelectGrabGoodsView {

    /**
     * The caller's requestCode comes back unchanged in its onActivityResult, where
     * GrabSettingActivity uses 200.
     */
    public static void actionStartForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectGrabGoodsActivity.class);
        activity.startActivityForResult(intent, requestCode);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Reads the same "GoodsVo" key written in onSmartItemClick; a missing extra yields null.
     */
    public static GoodsVo getResultBean(Intent data) {
        Serializable bean = data.getSerializableExtra("GoodsVo");
        return bean != null ? (GoodsVo) bean : null;
    }

    @Override
    protected void setStatusBarAboveM(View view) {
        StatusBarUtils.setLightMode(mActivity);
        // The status bar is switched to light mode over a fully opaque white background.
        StatusBarUtils.setFakeStatusParams(view, getResources().getColor(R.color.white), 255);
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("选择抢购商品");
        // The first page is requested as soon as the view is built, with no pull-to-refresh
        // needed.
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        this.smartRefreshLayout = mBinding.smartRefreshLayout;
        this.recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void setLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(2, 12, 11, 10, 0));
    }

    @Override
    protected void onSmartItemClick(int position) {
        //回传所选商品的id和名称
        GoodsVo goodsVo = new GoodsVo();
        // Only id and name are returned, which is all the caller shows and submits.
        goodsVo.setId(mAdapter.getData().get(position).getId());
        goodsVo.setGoodsName(mAdapter.getData().get(position).getGoodsName());

        Intent intent = new Intent();
        intent.putExtra("GoodsVo", goodsVo);
        // RESULT_OK is set only here, so backing out leaves the caller's selection untouched.
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransitionFinishToRight();
    }

    @Override
    protected void onSmartLoadMore(int page) {
        reqPageList(page);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected GoodsAdapter getAdapter() {
        // The adapter starts empty and gets a fixed 2 as its second argument.
        return new GoodsAdapter(null, 2);
    }

    @Override
    public void getMallGoodsListSuccess(PageBean<GoodsEntity> result) {
        pageController.makeData(result);
    }

    private void reqPageList(int page) {
        // No keyword or region is sent, only paging fields with 10 items per page.
        mPresenter.getRushBuyGoods(new MapParamsBuilder().put("currentPage", page).put("pageSize", 10).get());
    }
}
