/*
 * Backs the profile screen: reqUserInfo loads the member, upLoadImg compresses and uploads a
 * picked image and reports its server url, and updateUserOtherInfo saves a changed field. A new
 * avatar therefore takes two calls, first the upload and then the update with the returned url,
 * with the view passing the result between them. Calls are bound to the view with bindAutoDispose
 * and kept in mDisposable, and only the upload reports failure to the view.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.UserInfoView;

import java.util.Map;

/**
 * Loads the profile, uploads a new avatar and saves profile changes.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }

    /**
     * 查询用户信息
     */
    public void reqUserInfo(Map<String, Object> params) {
        // Shows no dialog but hides one in both callbacks, so it can close one opened by another
        // call.
        mDisposable.add(HttpManager.accountApi().reqUserInfo(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<LoginEntity>(mView) {
                    @Override
                    protected void _onNext(LoginEntity entity) {
                        mView.hideLoadingDialog();
                        mView.reqUserInfoSuccess(entity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 上传头像图片，成功后返回本地路径和服务器地址
     */
    public void upLoadImg(String localPath) {
        mView.showLoadingDialog();
        // The upload stream yields the url directly, so handleResult is not applied and no token
        // is sent here.
        mDisposable.add(HttpManager.compressThenUploadImage(localPath)
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(mView) {
                    @Override
                    protected void _onNext(String url) {
                        mView.hideLoadingDialog();
                        // localPath is captured from the argument so the view can pair the reply
                        // with the picked image.
                        mView.uploadImgSuccess(localPath, url);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                        // Unlike the other calls, the failure reaches the view as well as the
                        // toast.
                        mView.upLoadImgFailed(message);
                    }
                }));
    }

    /**
     * 修改用户其他信息（type 1 头像，2 昵称）
     */
    public void updateUserOtherInfo(Map<String, Object> params) {
        mView.showLoadingDialog();
        // Sends the session token and is unwrapped by handleResult, as the profile request is.
        mDisposable.add(HttpManager.accountApi().updateUserOtherInfo(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        // The response body is ignored; the view learns only that the save
                        // succeeded.
                        mView.updateUserOtherInfoSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
