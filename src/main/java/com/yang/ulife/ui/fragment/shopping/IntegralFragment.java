/*
 * Shows a goods tab with a banner and a paged two-column grid of region 3 goods, with no type
 * filter. initView loads page 1, pull-to-refresh reloads page 1 and load-more asks for the given
 * page, all through reqPageList. The resulting page goes into pageController. The value 3 is used
 * the same way for the banner, request region, adapter, details screen and search screen.
 */
package com.yang.ulife.ui.fragment.shopping;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yang.base.base.smart.SmartFragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.http.surpport.PageBean;
import com.yang.ui.behavior.GridLayoutItemDecoration;
import com.yang.ulife.R;
import com.yang.ulife.databinding.FragmentIntegralShoppingBinding;
import com.yang.ulife.part.BannerPart;
import com.yang.ulife.ui.activity.goods.GoodsDetailsActivity;
import com.yang.ulife.ui.activity.shopping.SearchGoodsActivity;
import com.yang.ulife.ui.presenter.IntegralShoppingPresenter;
import com.yang.ulife.ui.view.IntegralShoppingView;
import com.yang.ulife.widget.adapter.GoodsAdapter;
import com.yang.ulife.widget.bean.GoodsEntity;

public class IntegralFragment
        extends SmartFragment<FragmentIntegralShoppingBinding, IntegralShoppingPresenter, GoodsEntity, GoodsAdapter>
        implements IntegralShoppingView {
    /**
     * Created in initView and tied to the fragment lifecycle; onRelease forwards to it and does
     * nothing before initView has run.
     */
    BannerPart bannerPart;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        bannerPart = new BannerPart(mBinding.banner, 3);
        getLifecycle().addObserver(bannerPart);
        reqPageList(1);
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
        // Details open with false as the last argument, whereas the grab tab passes its live slot
        // state.
        GoodsDetailsActivity.actionStart(mActivity, mAdapter.getData().get(position).getId(), 3, false);
    }

    private void reqPageList(int currentPage) {
        // Fixed query of 10 per page, region 3, typeId 0; only the page number varies.
        mPresenter.getMallGoodsList(new MapParamsBuilder().put("currentPage", currentPage)
                .put("pageSize", 10)
                .put("region", 3)
                .put("typeId", 0)
                .get());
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
        return new GoodsAdapter(null, 3);
    }

    @Override
    public void getMallGoodsListSuccess(PageBean<GoodsEntity> pageBean) {
        pageController.makeData(pageBean);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.laySearch, mBinding.btnAction};
    }

    @Override
    protected void onBindClick(View view) {
        // Both the search bar and the action button open the same search screen for region 3.
        if (!clickable()) return;
        switch (view.getId()) {
            case R.id.laySearch:
            case R.id.btnAction:
                SearchGoodsActivity.actionStart(mActivity, 3);
                break;
        }
    }

    public void onRelease() {
        if (bannerPart != null) {
            bannerPart.onRelease();
        }
    }
}
