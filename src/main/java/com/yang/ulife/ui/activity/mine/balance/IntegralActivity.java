/*
 * Shows the points screen: a balance fetched from the user profile, a paged list of money records,
 * and a button that opens the exchange screen. Every onResume asks the presenter for the user info
 * and for page 1 of the records, so both are fetched again each time the screen comes back to the
 * front, for example after returning from TransferLeBiActivity. reqUserInfoSuccess writes the
 * balance, and getMoneyRecordSuccess passes the page to the page controller. Refresh and load-more
 * reuse reqPageList.
 */
package com.yang.ulife.ui.activity.mine.balance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.http.surpport.PageBean;
import com.yang.ui.emptyview.BaseEmptyView;
import com.yang.ui.emptyview.EmptyView;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityIntegralBinding;
import com.yang.ulife.ui.activity.mine.handle.TransferLeBiActivity;
import com.yang.ulife.ui.presenter.IntegralPresenter;
import com.yang.ulife.ui.view.IntegralView;
import com.yang.ulife.widget.adapter.RecordAdapter;
import com.yang.ulife.widget.bean.MoneyRecord;

//积分明细
public class IntegralActivity extends SmartActivity<ActivityIntegralBinding, IntegralPresenter,
        MoneyRecord, RecordAdapter> implements IntegralView {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, IntegralActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("积分明细");
    }

    @Override
    protected void setSmartView() {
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
    protected RecordAdapter getAdapter() {
        return new RecordAdapter(null);
    }

    /**
     * Same query shape as the diamond list but with money type 3. Entity type and the page size of
     * 10 are the same as there.
     */
    void reqPageList(int currentPage) {
        mPresenter.getMoneyRecord(new MapParamsBuilder()
                .put("moneyType", 3)
                .put("entityType", 1)//实体类型
                .put("currentPage", currentPage)
                .put("pageSize", 10)
                .get());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.reqUserInfo(new MapParamsBuilder()
                .put("userId", LoginSp.getUserId())
                .get());
        // Requests page 1 rather than the current page each time the screen resumes.
        reqPageList(1);
    }

    /*==================================== Presenter ====================================*/

    @Override
    public void getMoneyRecordSuccess(PageBean<MoneyRecord> data) {
        pageController.makeData(data);
    }

    @Override
    public void reqUserInfoSuccess(LoginEntity data) {
        // The points value is shown as-is via String.valueOf, without the two-decimal formatting
        // used for the money amounts on the other screens.
        mBinding.tvTotal.setText(String.valueOf(data.getUserIntegral()));
    }

    @Override
    protected BaseEmptyView getEmptyView() {
        return new EmptyView.Builder(mActivity)
                .setEmptySrcId(R.mipmap.empty_page)
                .setEmptyText("暂无积分数据")
                .built();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnLeBi};
    }

    @Override
    protected void onBindClick(View v) {
        // Skips the click entirely when clickable() returns false.
        if (!clickable())return;
        switch (v.getId()){
            case R.id.btnLeBi:
                //积分兑换
                TransferLeBiActivity.actionStart(mActivity);
                break;
        }
    }
}
