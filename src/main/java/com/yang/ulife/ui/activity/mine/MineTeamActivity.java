/*
 * Shows the user's team: a header with inviter details and team size, and a paged member list
 * below it. initView fires two separate requests through MineTeamPresenter. One fetches the
 * profile for the stored user id and the other fetches page 1 of the members; their results arrive
 * in reqUserInfoSuccess and getUserTeamListSuccess. Refresh and load-more from SmartActivity reuse
 * reqPageList, and the base pageController takes each page. An empty list shows a custom empty
 * view.
 */
package com.yang.ulife.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.LL;
import com.yang.http.surpport.PageBean;
import com.yang.ui.emptyview.BaseEmptyView;
import com.yang.ui.emptyview.EmptyView;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityMineTeamBinding;
import com.yang.ulife.ui.presenter.MineTeamPresenter;
import com.yang.ulife.ui.view.MineTeamView;
import com.yang.ulife.widget.adapter.TeamAdapter;
import com.yang.ulife.widget.bean.TeamUserEntity;

public class MineTeamActivity extends SmartActivity<ActivityMineTeamBinding, MineTeamPresenter, TeamUserEntity,
        TeamAdapter> implements MineTeamView {

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MineTeamActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("我的用户");
        // The user id comes from LoginSp, the stored login state.
        mPresenter.reqUserInfo(new MapParamsBuilder().put("userId", LoginSp.getUserId()).get());
        reqPageList(1);
    }


    @Override
    protected void setSmartView() {
        // SmartActivity works through these two fields, so this points it at this layout's views.
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartLoadMore(int pageIndex) {
        // Traces the page number the base class asks for before the request is sent.
        LL.V("onSmartLoadMore:" + pageIndex);
        reqPageList(pageIndex);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected TeamAdapter getAdapter() {
        // Starts with no items; rows arrive later through pageController.makeData.
        return new TeamAdapter(null);
    }

    private void reqPageList(int pageIndex) {
        // Pages are counted from 1 with 20 entries each, so pageIndex 2 asks for the second block
        // of 20 members.
        mPresenter.getUserTeamList(new MapParamsBuilder()
                .put("currentPage", pageIndex)
                .put("pageSize", 20)
                .get());
    }

    @Override
    public void reqUserInfoSuccess(LoginEntity loginEntity) {
        LL.V("gson:" + new Gson().toJson(loginEntity));
        // A null or empty inviter id or phone shows "--" instead, since TextUtils.isEmpty treats
        // both as empty.
        mBinding.tvRecommendName.setText(String.format("我的邀请人：%s", TextUtils.isEmpty(loginEntity.getSupUid()) ?
                "--" : loginEntity.getSupUid()));
        mBinding.tvRecommendTel.setText(String.format("邀请人电话：%s", TextUtils.isEmpty(loginEntity.getSupTel()) ?
                "--" : loginEntity.getSupTel()));
        // The team count is printed as returned, through String.valueOf.
        mBinding.tvSubCount.setText(String.format("我的用户全部：：%s人", String.valueOf(loginEntity.getTeamNum())));
    }

    @Override
    public void getUserTeamListSuccess(PageBean<TeamUserEntity> data) {
        // The whole PageBean, including the current page and total logged below, goes to the base
        // class's pageController.
        pageController.makeData(data);
        LL.V("getCurrentPage:" + data.getCurrentPage());
        LL.V("getTotal:" + data.getTotal());


    }

    @Override
    protected BaseEmptyView getEmptyView() {
        // Replaces the base class's empty view with this image and text.
        return new EmptyView.Builder(mActivity).setEmptySrcId(R.mipmap.empty_page).setEmptyText("暂无记录").built();
    }


    @Override
    protected void onSmartItemClick(int position) {

    }
}
