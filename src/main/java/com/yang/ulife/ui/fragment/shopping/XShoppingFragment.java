/*
 * Shows a goods tab with a banner, a row of category tabs and a paged two-column grid of region 1
 * goods, filtered by the selected category. The category list from the presenter rebuilds the
 * tabs. Selecting a tab sets currentTypeId and reloads page 1, and every request, including
 * refresh and load-more, reads currentTypeId. The types list and the tab row must stay in step,
 * because each tab after the first maps to types entry n-1.
 */
package com.yang.ulife.ui.fragment.shopping;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.yang.base.base.smart.SmartFragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.http.surpport.PageBean;
import com.yang.ui.behavior.GridLayoutItemDecoration;
import com.yang.ulife.R;
import com.yang.ulife.databinding.FragmentXShoppingBinding;
import com.yang.ulife.part.BannerPart;
import com.yang.ulife.ui.activity.goods.GoodsDetailsActivity;
import com.yang.ulife.ui.activity.shopping.SearchGoodsActivity;
import com.yang.ulife.ui.presenter.XShoppingPresenter;
import com.yang.ulife.ui.view.XShoppingView;
import com.yang.ulife.widget.adapter.GoodsAdapter;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.MallGoodsType;

import java.util.List;

public class XShoppingFragment
        extends SmartFragment<FragmentXShoppingBinding, XShoppingPresenter, GoodsEntity, GoodsAdapter>
        implements XShoppingView {
    BannerPart bannerPart;
    /**
     * Set to 0 for the first tab and otherwise to the chosen MallGoodsType id. It is kept across
     * refresh and load-more, so paging stays in the same category.
     */
    long currentTypeId = 0;

    /**
     * Last category list received, in tab order after the fixed first tab; null until it arrives.
     */
    List<MallGoodsType> types;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        bannerPart = new BannerPart(mBinding.banner, 1);
        getLifecycle().addObserver(bannerPart);
        mBinding.tlStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is the fixed tab with typeId 0, and tab 3, for example, reads
                // types.get(2). If types is still null, the old id is kept but page 1 still
                // reloads.
                if (tab.getPosition() == 0) {
                    currentTypeId = 0;
                } else if (types != null) {
                    currentTypeId = types.get(tab.getPosition() - 1).getId();
                }
                reqPageList(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Categories and page 1 are both requested here; until a category is chosen, requests use
        // typeId 0.
        mPresenter.getMallGoodsType();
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
        GoodsDetailsActivity.actionStart(mActivity, mAdapter.getData().get(position).getId(), 1, false);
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
        return new GoodsAdapter(null, 1);
    }

    private void reqPageList(int currentPage) {
        // typeId comes from currentTypeId, so loading page 2 after choosing a category keeps that
        // category.
        mPresenter.getMallGoodsList(new MapParamsBuilder().put("currentPage", currentPage)
                .put("pageSize", 10)
                .put("region", 1)
                .put("typeId", currentTypeId)
                .get());
    }

    @Override
    public void getMallGoodsTypeSuccess(List<MallGoodsType> types) {
        // Stores the list before rebuilding the tabs, so onTabSelected can map positions as soon
        // as tabs exist. The fixed first tab is added first, then one tab per type in list order,
        // which keeps the index offset at one.
        XShoppingFragment.this.types = types;
        mBinding.tlStatus.removeAllTabs();
        mBinding.tlStatus.addTab(mBinding.tlStatus.newTab().setText("全部推荐"));
        if (types != null) {
            for (MallGoodsType goodsType : types) {
                mBinding.tlStatus.addTab(mBinding.tlStatus.newTab().setText(goodsType.getTypeName()));
            }
        }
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
        if (!clickable()) return;
        switch (view.getId()) {
            case R.id.laySearch:
            case R.id.btnAction:
                // Either view opens search for region 1.
                SearchGoodsActivity.actionStart(mActivity, 1);
                break;
        }
    }

    public void onRelease() {
        if (bannerPart != null) {
            bannerPart.onRelease();
        }
    }
}
