/*
 * Shows the user's ad income balance and a paged list of its money records. Buttons lead to
 * withdrawing the balance or to LdRecordActivity. SmartActivity provides the refresh and paging.
 * This class gives it the views, adapter and empty view, and turns each refresh or load-more into
 * a getMoneyRecord request whose page result goes to pageController. Each onResume fetches the
 * user info and page 1 again, and the user info is kept in loginEntity for the withdraw button.
 */
package com.yang.ulife.ui.activity.mine.handle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.BigDecimalFormatUtils;
import com.yang.http.surpport.PageBean;
import com.yang.ui.emptyview.BaseEmptyView;
import com.yang.ui.emptyview.EmptyView;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityAdIncomeBinding;
import com.yang.ulife.ui.activity.mine.record.LdRecordActivity;
import com.yang.ulife.ui.presenter.AdIncomePresenter;
import com.yang.ulife.ui.view.AdIncomeView;
import com.yang.ulife.widget.adapter.RecordAdapter;
import com.yang.ulife.widget.bean.MoneyRecord;

public class AdIncomeActivity extends SmartActivity<ActivityAdIncomeBinding, AdIncomePresenter, MoneyRecord, RecordAdapter> implements AdIncomeView {
    public static void actionStart(Activity from) {
        from.startActivity(new Intent(from, AdIncomeActivity.class));
        AnimatorController.startFromRight(from);
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("广告收益");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests repeat on every return to the screen, so the figures are refreshed after
        // coming back from WithdrawAdActivity.
        mPresenter.reqUserInfo(new MapParamsBuilder().put("userId", LoginSp.getUserId()).get());
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        // Points the base class's smartRefreshLayout and recyclerView fields at this layout's
        // views.
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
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
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected RecordAdapter getAdapter() {
        return new RecordAdapter(null);
    }

    LoginEntity loginEntity;

    @Override
    public void reqUserInfoSuccess(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
        // tvRecommendName shows the profit formatted to 2 decimal places.
        mBinding.tvRecommendName.setText(BigDecimalFormatUtils.asString(loginEntity.getProfit(), 2));
    }

    @Override
    public void getMoneyRecordSuccess(PageBean<MoneyRecord> pageBean) {
        // Every page, first or later, goes through pageController.makeData.
        pageController.makeData(pageBean);
    }

    void reqPageList(int currentPage) {
        mPresenter.getMoneyRecord(new MapParamsBuilder()
                .put("moneyType", 4)
                .put("entityType", 1)
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .get());
    }

    @Override
    protected BaseEmptyView getEmptyView() {
        return new EmptyView.Builder(mActivity)
                .setEmptySrcId(R.mipmap.empty_page)
                .setEmptyText("暂无记录")
                .built();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnWithdraw, mBinding.tvLdRecord};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.btnWithdraw) {
            // Withdraw is ignored until reqUserInfoSuccess has stored loginEntity, because the
            // amount passed on comes from it.
            if (loginEntity == null) {
                return;
            }
            // Passes the balance as the same 2-decimal string shown on screen.
            WithdrawAdActivity.actionStart(mActivity, BigDecimalFormatUtils.asString(loginEntity.getProfit(), 2));
        } else if (viewId == R.id.tvLdRecord) {
            LdRecordActivity.actionStart(mActivity);
        }
    }
}
