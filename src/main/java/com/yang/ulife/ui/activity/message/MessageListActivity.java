/*
 * Shows a paged list of messages of one type, chosen by the int extra the caller passes to
 * actionStart. The type is read before the content view is set, and the first page is requested in
 * initView. Refresh and load-more from the SmartActivity base call the same reqPageList with a
 * page number. The presenter fetches the page and calls onMessagePageSuccess, which hands it to
 * the base class's pageController to fill the adapter.
 */
package com.yang.ulife.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.StatusBarUtils;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityMessageListBinding;
import com.yang.ulife.ui.presenter.MessageListPresenter;
import com.yang.ulife.ui.view.MessageListView;
import com.yang.ulife.widget.adapter.MessageAdapter;
import com.yang.ulife.widget.bean.MessageBean;

public class MessageListActivity extends SmartActivity<ActivityMessageListBinding, MessageListPresenter, MessageBean,
        MessageAdapter> implements
        MessageListView {

    public static void actionStart(Activity activity, int addType) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        // The key "INT" must match the one read in beforeSetContentView.
        intent.putExtra("INT", addType);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Message type sent to the server as addType; it is 0 when the extra is absent.
     */
    int addType;

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        // Read here, ahead of initView, because initView uses addType for both the title and the
        // first request.
        addType = getIntent().getIntExtra("INT", 0);
        return false;
    }

    @Override
    protected void onSmartLoadMore(int pageIndex) {
        // The page number comes from the base class and is passed on unchanged.
        reqPageList(pageIndex);
    }

    @Override
    protected void onSmartRefresh() {
        // Refresh always restarts from page 1.
        reqPageList(1);
    }

    @Override
    protected MessageAdapter getAdapter() {
        // Starts with no items; rows arrive later through pageController.makeData.
        return new MessageAdapter(null);
    }

    @Override
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected void setStatusBarAboveM(View fakeStatusBar) {
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setFakeStatusParams(fakeStatusBar, getResources().getColor(R.color.white), 255);
    }

    @Override
    protected void initView() {
        super.initView();
        // Type 0 gets the system title, and any other value gets the second title.
        setActivityTitle(addType == 0 ? "系统消息" : "其他消息");
        reqPageList(1);
    }

    @Override
    protected void setSmartView() {
        // SmartActivity works through these two fields, so this points it at this layout's refresh
        // layout and list.
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    void reqPageList(int pageIndex) {
        // Pages are counted from 1 with 10 entries each; load-more with pageIndex 3 asks for the
        // third page of 10 of the current type.
        mPresenter.httpMessagePage(new MapParamsBuilder()
                .put("currentPage", pageIndex)
                .put("addType", addType)
                .put("pageSize", 10)
                .get());
    }

    @Override
    public void onMessagePageSuccess(PageBean<MessageBean> data) {
        pageController.makeData(data);
    }
}
