/*
 * Serves the mine screen with three account requests: whether some content should be hidden, the
 * user's latest info, and closing the account. isHide and reqUserInfo open no loading dialog,
 * while userUnsubscribe shows one before its request. All three hide the dialog on either outcome
 * and show errors as a long toast. The hide flag is both saved in AppHawk and passed to the view,
 * while user info goes to the view only.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.view.MineView;

import java.util.Map;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(MineView mView) {
        super(mView);
    }

    public void isHide() {
        // Sent without a token, unlike the other two requests in this presenter.
        mDisposable.add(HttpManager.accountApi().isHide()
                        .compose(RxHelper.handleResult())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new AppSubscriber<Integer>(mView) {
                            @Override
                            protected void _onNext(Integer hide) {
                                mView.hideLoadingDialog();
                                // Only a value of 1 counts as hide; 0 or any other number gives
                                // false. The flag is stored before the view is told, so reads of
                                // AppHawk during isHide see the new value.
                                AppHawk.putIsNeedHide(hide == 1);
                                mView.isHide(hide == 1);
                            }

                            @Override
                            protected void _onError(String message) {
                                mView.hideLoadingDialog();
                                ToastUtils.showLong(message);
                            }
                        })
        );
    }

    /**
     * 获取用户最新信息
     */
    public void reqUserInfo(Map<String, Object> subjoinMap) {
        // The caller's extra parameters go with the token, and the returned LoginEntity is passed
        // on without being saved.
        mDisposable.add(HttpManager.accountApi().reqUserInfo(subjoinMap, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<LoginEntity>(mView) {
                    @Override
                    protected void _onNext(LoginEntity loginEntity) {
                        mView.hideLoadingDialog();
                        mView.reqUserInfoSuccess(loginEntity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 注销用户
     */
    public void userUnsubscribe() {
        mView.showLoadingDialog();
        // Goes to the userLogout endpoint with the stored token. The response body is ignored, and
        // the view only learns that the call succeeded.
        mDisposable.add(HttpManager.accountApi().userLogout(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object vo) {
                        mView.hideLoadingDialog();
                        mView.userUnsubscribeSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
