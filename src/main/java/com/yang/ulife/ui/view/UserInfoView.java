package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;

/**
 * @ClassName UserInfoView
 */
public interface UserInfoView  extends BaseView {

    //修改用户其他信息
    void updateUserOtherInfoSuccess();

    //上传图片成功
    void uploadImgSuccess(String url,String path);

    //获取用户信息
    void reqUserInfoSuccess(LoginEntity entity);

    //上传头像至服务器失败
    void upLoadImgFailed(String strMsg);
}
