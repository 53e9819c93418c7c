/*
 * Shows a paged list of money records with fixed filters and, each time the screen resumes, the
 * user's bean balance. Loading is driven by the SmartActivity base. initView asks for page 1,
 * pull-to-refresh asks for page 1 again, and load-more passes the base's page number to
 * reqPageList. Each page arrives in getMoneyRecordSuccess and is handed to the base's
 * pageController. The balance arrives separately in queryUserInfoSuccess.
 */
package com.yang.ulife.ui.activity.mine.record;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.http.surpport.PageBean;
import com.yang.ui.emptyview.BaseEmptyView;
import com.yang.ui.emptyview.EmptyView;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityLdRecordBinding;
import com.yang.ulife.ui.presenter.RecordPresenter;
import com.yang.ulife.ui.view.RecordView;
import com.yang.ulife.widget.adapter.RecordAdapter;
import com.yang.ulife.widget.bean.MoneyRecord;

public class LdRecordActivity extends SmartActivity<ActivityLdRecordBinding, RecordPresenter, MoneyRecord, RecordAdapter> implements RecordView {

    /**
     * Fixed filter values for reqPageList. putGt or putNe receives each one together with a bound:
     * 0 for incomeExpend, entityType and optType, and -1 for moneyType.
     */
    int incomeExpend = 4;
    String title = "乐豆收益";
    int moneyType = 6;
    int optType = 0;
    int entityType = 1;

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, LdRecordActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void onResume() {
        // This runs on every resume, not only the first, so the balance label is fetched again
        // each time the screen returns to the front.
        super.onResume();
        mPresenter.queryUserInfo(new MapParamsBuilder().put("userId", LoginSp.getUserId()).get());
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle(TextUtils.isEmpty(title)?"记录":title);
        reqPageList(1);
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
     * Builds the record query for one page of 10 rows. currentPage is 1 both for the first load
     * and for a refresh.
     */
    void reqPageList(int currentPage) {
        mPresenter.getMoneyRecord(
                new MapParamsBuilder()
                        .putGt("incomeExpend", incomeExpend, 0)
                        .putNe("optType", optType, 0)
                        .putGt("moneyType", moneyType, -1)
                        .putGt("entityType", entityType, 0)
                        .put("currentPage", currentPage)
                        .put("pageSize", 10).get());
    }

    @Override
    public void getMoneyRecordSuccess(PageBean<MoneyRecord> data) {
        pageController.makeData(data);

    }

    @Override
    protected BaseEmptyView getEmptyView() {
        return new EmptyView.Builder(mActivity).setEmptySrcId(R.mipmap.empty_page).setEmptyText("暂无记录").built();
    }

    @Override
    public void queryUserInfoSuccess(LoginEntity user) {
        mBinding.tvRecommendName.setText(String.valueOf(user.getBeanMoney()));
    }
}
