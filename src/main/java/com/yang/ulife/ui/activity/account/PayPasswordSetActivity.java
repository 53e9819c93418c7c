/*
 * Sets a six-character payment password, confirmed by an SMS code sent to the phone number stored
 * in LoginSp. The stored number is shown in tvTel and used for the code request. Only the code and
 * password fields have watchers, and the submit button is enabled while both are non-empty. When
 * the presenter reports success, the submitted password is saved to LoginSp and the screen closes
 * with a slide-out transition.
 */
package com.yang.ulife.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.adapter.TextWatcherAdapter;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.CountDownUtils;
import com.yang.base.utils.EditCheckFormat;
import com.yang.base.utils.EditCheckHelper;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityPayPasswordSetBinding;
import com.yang.ulife.ui.presenter.PayPasswordSetPresenter;
import com.yang.ulife.ui.view.PayPasswordSetView;

public class PayPasswordSetActivity extends BaseMvpActivity<ActivityPayPasswordSetBinding, PayPasswordSetPresenter> implements PayPasswordSetView {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, PayPasswordSetActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        // The stored number is read before the layout is set, and the method returns true exactly
        // when no number is stored.
        tel = LoginSp.getTel();
        return TextUtils.isEmpty(tel);
    }

    String tel;

    @Override
    protected void initView() {
        setActivityTitle("设置支付密码");
        // tvTel is also the number source that attemptSubmit reads back.
        mBinding.tvTel.setText(tel);
        initEditEvent();
    }

    private void initEditEvent() {
        mBinding.etCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setSubmitLegal();
                String acc = EditCheckFormat.asString(mBinding.etCode);
                mBinding.evCodeClear.setVisibility(TextUtils.isEmpty(acc) ? View.INVISIBLE : View.VISIBLE);
            }

        });
        mBinding.etPwd.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setSubmitLegal();
                String acc = EditCheckFormat.asString(mBinding.etPwd);
                mBinding.evPasswordClear.setVisibility(TextUtils.isEmpty(acc) ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSendCode, mBinding.btnSubmit, mBinding.evCodeClear, mBinding.evPasswordClear};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnSendCode:
                attemptSendCode();
                break;
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.evCodeClear:
                mBinding.etCode.setText("");
                break;
            case R.id.evPasswordClear:
                mBinding.etPwd.setText("");
                break;
        }
    }

    private void attemptSendCode() {
        // Sends the tel field loaded from LoginSp directly, with no empty check, and type 3.
        mPresenter.sendSmsCodeNoToken(new MapParamsBuilder()
                .put("tel", tel)
                .put("type", 3)
                .get());
    }

    private void attemptSubmit() {
        // This local shadows the field and is read back from tvTel, which initView filled with the
        // same stored value.
        String tel = mBinding.tvTel.getText().toString();
        String code = EditCheckFormat.asString(mBinding.etCode);
        String pwd = EditCheckFormat.asString(mBinding.etPwd);
        if (!EditCheckHelper.checkEmpty(tel, "请输入手机号码!")) {
            return;
        }
        if (!EditCheckHelper.checkEmpty(code, "请输入手机验证码!")) {
            return;
        }
        if (!EditCheckHelper.checkEmpty(pwd, "请输入支付密码!")) {
            return;
        }
        // Only the length is compared. An entry such as "12345" or "1234567" shows the toast, and
        // no request is made.
        if (pwd.length() != 6) {
            ToastUtils.showShort("支付密码必须为6位数字");
            return;
        }
        // The password is kept in a field because updatePayPasswordSuccess takes no arguments but
        // needs it in order to persist it.
        payPassword = pwd;
        mPresenter.updatePayPassword(new MapParamsBuilder()
                .put("code", code)
                .put("payPassword", pwd)
                .put("tel", tel)
                .get());
    }

    @Override
    public void sendSmsCodeNoTokenSuccess() {
        addDisposable(CountDownUtils.countDown(60, getString(R.string.SendCode), mBinding.btnSendCode));
    }

    String payPassword;

    @Override
    public void updatePayPasswordSuccess() {
        // Saves the password captured in attemptSubmit before the screen finishes.
        LoginSp.putPayPassword(payPassword);
        ToastUtils.showShort("设置成功");
        finish();
        overridePendingTransitionFinishToRight();
    }

    void setSubmitLegal() {
        boolean isLegal = checkSubmitLegal();
        mBinding.btnSubmit.setEnabled(isLegal);
    }

    /**
     * The phone number is not checked here because it comes from storage, not from user input;
     * only code and password must be non-empty.
     */
    boolean checkSubmitLegal() {
        if (TextUtils.isEmpty(mBinding.etPwd.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
            return false;
        }
        return true;
    }
}
