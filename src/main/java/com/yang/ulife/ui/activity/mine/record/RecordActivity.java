/*
 * Shows a paged money-record list whose title and filters come from the launching intent, so one
 * screen serves several kinds of record. actionStart packs the title and four filter values into
 * extras. beforeSetContentView reads them back into fields, and reqPageList sends them with every
 * page request. initView loads page 1, refresh reloads page 1, and load-more asks for the base's
 * page number; each result goes to the base's pageController.
 */
package com.yang.ulife.ui.activity.mine.record;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.http.surpport.PageBean;
import com.yang.ui.emptyview.BaseEmptyView;
import com.yang.ui.emptyview.EmptyView;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityRecordBinding;
import com.yang.ulife.ui.presenter.RecordPresenter;
import com.yang.ulife.ui.view.RecordView;
import com.yang.ulife.widget.adapter.RecordAdapter;
import com.yang.ulife.widget.bean.MoneyRecord;

public class RecordActivity extends SmartActivity<ActivityRecordBinding, RecordPresenter, MoneyRecord, RecordAdapter> implements RecordView {

    /**
     * These are filled from the intent in beforeSetContentView. reqPageList reads them, so they
     * must be set before initView makes its first request.
     */
    int incomeExpend;
    String title;
    int moneyType;
    int optType;
    int entityType = 1;

    /**
     * The extras use fixed keys: STR holds the title, and INT, INT2, INT3 and INT4 hold
     * incomeExpend, moneyType, optType and entityType in that order. beforeSetContentView must
     * read back the same keys.
     */
    public static void actionStart(Activity activity,String title,  int incomeExpend, int moneyType, int optType, int entityType) {
        Intent it=new Intent(activity,RecordActivity.class);
        it.putExtra("STR",title);
        it.putExtra("INT",incomeExpend);
        it.putExtra("INT2",moneyType);
        it.putExtra("INT3",optType);
        it.putExtra("INT4",entityType);
        activity.startActivity(it);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        title=getIntent().getStringExtra("STR");
        // A missing extra gives -1 for incomeExpend and moneyType, 0 for optType and 1 for
        // entityType. The -1 also matches the bound passed with moneyType to putGt, and the 0
        // matches the value passed with optType to putNe.
        incomeExpend=getIntent().getIntExtra("INT",-1);
        moneyType=getIntent().getIntExtra("INT2",-1);
        optType=getIntent().getIntExtra("INT3",0);
        entityType=getIntent().getIntExtra("INT4",1);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        super.initView();
        // An empty or missing title falls back to a fixed label.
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

    void reqPageList(int currentPage) {

        mPresenter.getMoneyRecord(
                new MapParamsBuilder()
                .putGt("incomeExpend",incomeExpend,0)
                .putNe("optType",optType,0)
                .putGt("moneyType",moneyType,-1)
                .putGt("entityType",entityType,0)
                .put("currentPage",currentPage)
                .put("pageSize",10).get());
    }

    @Override
    public void getMoneyRecordSuccess(PageBean<MoneyRecord> data) {
        pageController.makeData(data);

    }

    @Override
    protected BaseEmptyView getEmptyView() {
        return new EmptyView.Builder(mActivity).setEmptySrcId(R.mipmap.empty_page).setEmptyText("暂无记录").built();
    }
}
