/*
 * Fetches the signed-in user's info and a paged list of team users for a team screen, and delivers
 * each result to MineTeamView. Both requests send the presenter's token and follow the same chain:
 * the API call, RxHelper.handleResult, the view's auto-dispose binding, then an AppSubscriber
 * whose Disposable is kept in mDisposable.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.MineTeamView;
import com.yang.ulife.widget.bean.TeamUserEntity;

import java.util.Map;

public class MineTeamPresenter extends BasePresenter<MineTeamView> {
    public MineTeamPresenter(MineTeamView mView) {
        super(mView);
    }

    /**
     * Neither method opens a loading dialog itself, yet both close one on success and on failure.
     * Errors reach the user only as a long toast showing the message string.
     */
    public void reqUserInfo(Map<String, Object> map) {
        mDisposable.add(HttpManager.accountApi().reqUserInfo(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<LoginEntity>(mView) {
                    @Override
                    protected void _onNext(LoginEntity loginEntity) {
                        mView.hideLoadingDialog();
                        mView.reqUserInfoSuccess(loginEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * The map is forwarded untouched as request parameters, and the whole PageBean reaches the
     * view unchanged, so the view decides how to handle paging.
     */
    public void getUserTeamList(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().getUserTeamList(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<TeamUserEntity>>(mView) {
                    @Override
                    protected void _onNext(PageBean<TeamUserEntity> pageBean) {
                        mView.hideLoadingDialog();
                        mView.getUserTeamListSuccess(pageBean);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }
}
