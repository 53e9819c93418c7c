/*
 * Shows a paged list of balance records filtered by the operation type passed to the constructor,
 * with moneyType always sent as 0. Requests flow from reqPageList to the presenter, and the result
 * page comes back through getMoneyRecordSuccess to the page controller. Refresh and the first load
 * use page 1; load-more uses the page the base class supplies.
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

public class XBalanceFragment extends SmartFragment<FragmentXBalanceBinding, XBalancePresenter, MoneyRecord, RecordAdapter> implements XBalanceView {

    /**
     * Sent as the optType filter and also picks the empty-state text.
     */
    int optType;

    public XBalanceFragment(int optType) {
        this.optType = optType;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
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
     * Uses the same 10-row paging as the other lists; only optType varies between instances.
     */
    void reqPageList(int page) {
        mPresenter.getMoneyRecord(new MapParamsBuilder()
                .put("optType", optType)
                .put("moneyType", 0)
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
        // A positive optType shows the income empty text and zero or negative the outgoing one;
        // for example, 1 selects empty_income and -1 selects empty_out.
        return new EmptyView.Builder(mActivity).setEmptySrcId(R.mipmap.empty_page).setEmptyText(optType>0?R.string.empty_income:R.string.empty_out).built();
    }
}
