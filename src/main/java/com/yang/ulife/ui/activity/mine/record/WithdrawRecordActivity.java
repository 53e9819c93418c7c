/*
 * Shows the user's withdrawal history as a paged list driven by the SmartActivity base. initView
 * requests page 1, refresh requests page 1 again, and load-more passes the base's page number.
 * Each page comes back through getWithdrawListSuccess and is handed to the base's pageController.
 */
package com.yang.ulife.ui.activity.mine.record;

import android.app.Activity;
import android.content.Intent;

import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.databinding.ActivityWithdrawRecordBinding;
import com.yang.ulife.ui.presenter.WithdrawRecordPresenter;
import com.yang.ulife.ui.view.WithdrawRecordView;
import com.yang.ulife.widget.adapter.WithdrawAdapter;
import com.yang.ulife.widget.bean.WithdrawRecordEntity;

public class WithdrawRecordActivity extends SmartActivity<ActivityWithdrawRecordBinding, WithdrawRecordPresenter, WithdrawRecordEntity, WithdrawAdapter> implements WithdrawRecordView {


    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawRecordActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("提现记录");
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        // Points the base at this layout's refresh layout and list. The base's paging works
        // through these two fields.
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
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
    protected WithdrawAdapter getAdapter() {
        return new WithdrawAdapter(null);
    }

    /**
     * Unlike the money-record screens, every filter here is fixed: entityType 1 and moneyType 1
     * are always sent, with 10 rows per page.
     */
    void reqPageList(int currentPage) {
        mPresenter.getWithdrawList(new MapParamsBuilder()
                .put("currentPage",currentPage)
                .put("pageSize",10)
                .put("entityType",1)
                .put("moneyType",1).get());
    }

    @Override
    public void getWithdrawListSuccess(PageBean<WithdrawRecordEntity> data) {
        pageController.makeData(data);

    }
}
