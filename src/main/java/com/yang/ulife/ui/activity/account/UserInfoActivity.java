/*
 * Shows the logged-in user's profile and lets them change the avatar and the nickname. initView
 * asks the presenter for the profile, and onResume redraws the same views from the locally stored
 * LoginEntity. A picked image is uploaded by the presenter, and uploadImgSuccess then sends its
 * URL as a type 1 update. A nickname comes back from EditTextActivity and is sent as a type 2
 * update. typeRec and valueRec carry the pending change into updateUserOtherInfoSuccess, which
 * applies it to the views and the stored entity and then posts UserInfoChangedEvent.
 */
package com.yang.ulife.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.controller.ImagePickController;
import com.yang.base.params.EditTextParams;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.part.PermissionKeys;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityUserInfoBinding;
import com.yang.ulife.event.UserInfoChangedEvent;
import com.yang.ulife.ui.presenter.UserInfoPresenter;
import com.yang.ulife.ui.view.UserInfoView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseMvpActivity<ActivityUserInfoBinding, UserInfoPresenter> implements UserInfoView {

    /**
     * These hold the last change sent through updateUserOtherInfo (1 = avatar URL, 2 = nickname)
     * and are set before the request, so the success callback can apply the same value. The
     * initial -1 matches no case, so only the toast and the event would run.
     */
    int typeRec = -1;
    String valueRec = "";

    public static void actionStart(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, UserInfoActivity.class));

        // The slide-in animation is applied after startActivity, on the calling activity.
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected void initView() {
        setActivityTitle("个人信息");
        // The profile is keyed by the stored user id, and the reply is drawn by reqUserInfoSuccess
        // through uiRefresh.
        mPresenter.reqUserInfo(new MapParamsBuilder().put("userId", LoginSp.getUserId()).get());
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.ivAvatar, mBinding.layPayPassword, mBinding.layNickname};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;

        switch (v.getId()) {
            case R.id.layPayPassword:
                PayPasswordSetActivity.actionStart(mActivity);
                break;
            case R.id.ivAvatar:
                // The permission request is bound to auto-dispose. The album is opened with
                // request code 518, which onActivityResult matches.
                addDisposable(mPermissions
                        .request(PermissionKeys.PERMISSIONS_CAMERA)
                        .as(bindAutoDispose())
                        .subscribe(granted -> {
                            if (granted) {
                                ImagePickController.startAlbum(mActivity, 1, 518);
                            } else {
                                ToastUtils.showLong(R.string.permission_denied);
                            }
                        }));
                break;
            case R.id.layNickname:
                // The editor is prefilled with the shown nickname and capped at 20 characters.
                // Request code 108 routes its result back to the nickname branch of
                // onActivityResult.
                EditTextParams params = new EditTextParams();
                params.primaryText = mBinding.tvNickname.getText().toString();
                params.title = "修改昵称";
                params.hint = "请输入您的昵称";
                params.reqCode = 108;
                params.maxLength = 20;
                EditTextActivity.actionStartForResult(mActivity, params);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results stop here, before either branch reads data.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 518) {//相册选择
            List<String> mediaPathArrayListFromIntent = ImagePickController.getMediaPathArrayListFromIntent(this, data);
            // Only the first picked path is uploaded, and an empty list sends nothing.
            if (mediaPathArrayListFromIntent.size() > 0) {
                String s = mediaPathArrayListFromIntent.get(0);
                mPresenter.upLoadImg(s);
            }
        }
        if (requestCode == 108) {//修改昵称
            // The new nickname is read from the "STR" extra, and typeRec/valueRec are set before
            // the request so the success callback knows what to apply.
            String string = data.getStringExtra("STR");
            typeRec = 2;
            valueRec = string;
            mPresenter.updateUserOtherInfo(new MapParamsBuilder().put("type", 2).put("value", string).get());
        }
    }

    @Override
    public void uploadImgSuccess(String url, String urlImg) {
        // The second argument, urlImg, is the value stored and sent, not url.
        typeRec = 1;
        valueRec = urlImg;
        mPresenter.updateUserOtherInfo(new MapParamsBuilder().put("type", 1).put("value", urlImg).get());
    }

    @Override
    public void upLoadImgFailed(String message) {

    }

    @Override
    public void reqUserInfoSuccess(LoginEntity entity) {
        uiRefresh(entity);
    }

    @Override
    public void updateUserOtherInfoSuccess() {
        switch (typeRec) {
            case 1:
                Glide.with(mActivity)
                        .load(valueRec)
                        .into(mBinding.ivAvatar);
                // Writing the value back to LoginSp keeps the next onResume redraw, which reads
                // from LoginSp, from showing the old value.
                LoginEntity loginEntity = LoginSp.getLoginEntity();
                loginEntity.setUserImg(valueRec);
                LoginSp.putLoginEntity(loginEntity);
                break;
            case 2:
                mBinding.tvNickname.setText(valueRec);
                LoginEntity loginEntity1 = LoginSp.getLoginEntity();
                loginEntity1.setNickName(valueRec);
                LoginSp.putLoginEntity(loginEntity1);
                break;
        }
        ToastUtils.showShort("修改成功");
        eventToRefreshUserCenterInfo();
    }

    public void eventToRefreshUserCenterInfo() {
        EventBus.getDefault().post(new UserInfoChangedEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoginEntity loginEntity = LoginSp.getLoginEntity();
        uiRefresh(loginEntity);
    }

    void uiRefresh(LoginEntity loginEntity) {
        // A null entity leaves every view as it was.
        if (loginEntity == null) return;

        Glide.with(mActivity).load(loginEntity.getUserImg()).into(mBinding.ivAvatar);
        mBinding.tvTel.setText(loginEntity.getTel());
        mBinding.tvNickname.setText(loginEntity.getNickName());
        // An isShop of 1 shows merchant, and any other value shows normal user. An empty pay
        // password shows the prompt to set one.
        mBinding.tvAuthName.setText(loginEntity.getIsShop() == 1 ? "商家" : "普通用户");
        mBinding.tvSet.setText(TextUtils.isEmpty(loginEntity.getPayPassword()) ? "去设置" : "已设置");

    }
}
