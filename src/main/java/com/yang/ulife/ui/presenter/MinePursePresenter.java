/*
 * Fetches the user's latest info for the purse view through HttpManager.accountApi(), sending the
 * caller's extra parameters and the stored token. The LoginEntity goes to the view. Errors hide
 * the loading dialog and show a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.MinePurseView;

import java.util.Map;

public class MinePursePresenter extends BasePresenter<MinePurseView> {
    public MinePursePresenter(MinePurseView mView) {
        super(mView);
    }

    /**
     * 获取用户最新信息
     */
    public void reqUserInfo(Map<String, Object> subjoinMap) {
        // The entity is only handed to the view, not stored. No dialog is opened before the
        // request, although both outcomes hide it.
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
}
