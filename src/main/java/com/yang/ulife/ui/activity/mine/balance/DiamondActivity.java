/*
 * Shows the diamond record screen, with a total passed in by the caller on top and a paged list of
 * money records below. actionStart puts the total in the intent, beforeSetContentView reads it
 * back, and initView shows it and asks the presenter for page 1. Refresh and load-more both go
 * through reqPageList. The presenter's result comes back in getMoneyRecordSuccess, which hands the
 * page to the shared page controller that fills the RecordAdapter.
 */
package com.yang.ulife.ui.activity.mine.balance;

import android.app.Activity;
import android.content.Intent;

import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.http.surpport.PageBean;
import com.yang.ui.emptyview.BaseEmptyView;
import com.yang.ui.emptyview.EmptyView;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityDiamondIncomeBinding;
import com.yang.ulife.ui.presenter.DiamondPresenter;
import com.yang.ulife.ui.view.DiamondView;
import com.yang.ulife.widget.adapter.RecordAdapter;
import com.yang.ulife.widget.bean.MoneyRecord;

//钻石明细
public class DiamondActivity extends SmartActivity<ActivityDiamondIncomeBinding, DiamondPresenter,
        MoneyRecord, RecordAdapter> implements DiamondView {

    /**
     * Text of the total as given by the launching screen. Nothing on this screen reloads it, so it
     * stays as passed.
     */
    String total;

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        total = getIntent().getStringExtra("STR");
        return false;
    }

    public static void actionStart(Activity activity, String total) {
        Intent intent = new Intent(activity, DiamondActivity.class);
        intent.putExtra("STR", total);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("钻石明细");
        // Falls back to "0.00" when the activity was started without the "STR" extra.
        mBinding.tvTotal.setText(total == null ? "0.00" : total);
        reqPageList(1);
    }

    /**
     * Builds the query with a fixed money type of 2, entity type 1 and 10 records per page. Only
     * the page number varies between calls.
     */
    void reqPageList(int currentPage) {
        mPresenter.getMoneyRecord(new MapParamsBuilder()
                .put("moneyType", 2)
                .put("entityType", 1)
                .put("currentPage", currentPage)
                .put("pageSize", 10)
                .get());
    }

    @Override
    protected void onSmartItemClick(int position) {
    }

    @Override
    protected void onSmartLoadMore(int currentPage) {
        reqPageList(currentPage);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected RecordAdapter getAdapter() {
        return new RecordAdapter(null);
    }

    @Override
    public void getMoneyRecordSuccess(PageBean<MoneyRecord> data) {
        pageController.makeData(data);
    }

    @Override
    protected BaseEmptyView getEmptyView() {
        return new EmptyView.Builder(mActivity)
                .setEmptySrcId(R.mipmap.empty_page)
                .setEmptyText("暂无钻石记录")
                .built();
    }

}
