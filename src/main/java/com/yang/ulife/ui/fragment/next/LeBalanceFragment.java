/*
 * Shows a paged list of money records for the money type passed to the constructor. Each load goes
 * through reqPageList to the presenter, and its success callback hands the page to the shared page
 * controller. Refresh and the first load ask for page 1; load-more asks for the page number the
 * base class passes in. An empty result shows a placeholder image with the text "no records yet".
 */
package com.yang.ulife.ui.fragment.next;

import android.os.Bundle;
import android.view.View;

import com.yang.base.base.smart.SmartFragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.http.surpport.PageBean;
import com.yang.ui.emptyview.BaseEmptyView;
import com.yang.ui.emptyview.EmptyView;
import com.yang.ulife.R;
import com.yang.ulife.databinding.FragmentXBalanceBinding;
import com.yang.ulife.ui.presenter.XBalancePresenter;
import com.yang.ulife.ui.view.XBalanceView;
import com.yang.ulife.widget.adapter.RecordAdapter;
import com.yang.ulife.widget.bean.MoneyRecord;

public class LeBalanceFragment extends SmartFragment<FragmentXBalanceBinding, XBalancePresenter, MoneyRecord, RecordAdapter> implements XBalanceView {

    /**
     * Fixed for the fragment's life and sent as the moneyType filter on every request.
     */
    int moneyType;

    public LeBalanceFragment(int moneyType) {
        this.moneyType = moneyType;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Loads the first page at once, with no login check.
        reqPageList(1);
    }


    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int i) {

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
    protected RecordAdapter getAdapter() {
        return new RecordAdapter(null);
    }

    /**
     * Builds the query from the record filters plus paging at 10 rows per page, so page 3 asks for
     * rows 21 to 30.
     */
    void reqPageList(int page) {
        mPresenter.getMoneyRecord(new MapParamsBuilder()
                .put("moneyType", moneyType)
                .put("entityType",1)
                .put("currentPage", page)
                .put("pageSize", 10)
                .get());
    }


    @Override
    public void getMoneyRecordSuccess(PageBean<MoneyRecord> pageData) {
        pageController.makeData(pageData);
    }

    @Override
    protected BaseEmptyView getEmptyView() {
        return new EmptyView.Builder(mActivity).setEmptySrcId(R.mipmap.empty_page).setEmptyText("暂无记录").built();
    }
}
