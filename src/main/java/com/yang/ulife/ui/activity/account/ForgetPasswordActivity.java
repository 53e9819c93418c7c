/*
 * Runs a password-reset screen with phone number, SMS code and new password fields, and a submit
 * button that is enabled only while all three are non-empty. A phone number passed through
 * actionStart prefills the number field. Sending a code and submitting each hand a parameter map
 * to the presenter. The presenter answers through reqSendTelCodeSuccess, which starts a countdown
 * on the send button, and forgetPasswordSuccess, which shows a toast and closes the screen.
 */
package com.yang.ulife.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.adapter.TextWatcherAdapter;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.CountDownUtils;
import com.yang.base.utils.EditCheckFormat;
import com.yang.base.utils.EditCheckHelper;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityForgetPasswordBinding;
import com.yang.ulife.ui.presenter.ForgetPasswordPresenter;
import com.yang.ulife.ui.view.ForgetPasswordView;

public class ForgetPasswordActivity extends BaseMvpActivity<ActivityForgetPasswordBinding, ForgetPasswordPresenter> implements ForgetPasswordView {

    /**
     * Passes the optional prefill number under the "STR" extra, which beforeSetContentView reads
     * back, and applies the slide-in animation after startActivity.
     */
    public static void actionStart(Activity activity, String tel) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra("STR", tel);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        // getStringExtra gives null when the caller supplied no "STR" extra, and initView's
        // isEmpty check covers that case as well as an empty string.
        telPre = getIntent().getStringExtra("STR");
        return false;
    }

    String telPre;

    @Override
    protected void initView() {
        setActivityTitle("忘记密码");
        // The listeners are attached before the prefill below, so that setText fires
        // afterTextChanged and the clear icon and submit button already match the prefilled
        // number.
        initEditEvent();
        if (!TextUtils.isEmpty(telPre)) {
            mBinding.etTel.setText(telPre);
        }
    }

    private void initEditEvent() {
        // Each watcher recomputes the submit state on every edit. The number and password watchers
        // also show their clear icon only while the field has text, and INVISIBLE keeps the icon's
        // layout space when it is hidden.
        mBinding.etTel.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setSubmitLegal();
                String acc = EditCheckFormat.asString(mBinding.etTel);
                mBinding.evTelClear.setVisibility(TextUtils.isEmpty(acc) ? View.INVISIBLE : View.VISIBLE);
            }

        });
        mBinding.etPwd.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setSubmitLegal();
                String acc = EditCheckFormat.asString(mBinding.etPwd);
                mBinding.evPwdClear.setVisibility(TextUtils.isEmpty(acc) ? View.INVISIBLE : View.VISIBLE);
            }

        });
        mBinding.etCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setSubmitLegal();
            }
        });
    }

    void setSubmitLegal() {
        boolean isLegal = checkSubmitLegal();
        mBinding.btnSubmit.setEnabled(isLegal);
    }

    /**
     * All three fields must be non-empty, with no format check. For example, with number and code
     * filled but an empty password this returns false and the button stays disabled.
     */
    boolean checkSubmitLegal() {
        if (TextUtils.isEmpty(mBinding.etPwd.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(mBinding.etTel.getText().toString())) {
            return false;
        }
        return true;
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSendCode, mBinding.btnSubmit, mBinding.evTelClear, mBinding.evPwdClear};
    }

    @Override
    protected void onBindClick(View v) {
        // While clickable() returns false, every click is dropped, including taps on the clear
        // icons.
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnSendCode:
                attemptSendCode();
                break;
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.evTelClear:
                mBinding.etTel.setText("");
                break;
            case R.id.evPwdClear:
                mBinding.etPwd.setText("");
                break;
        }
    }

    private void attemptSendCode() {
        KeyboardUtils.hideSoftInput(mActivity);
        String tel = mBinding.etTel.getText().toString();
        // checkEmpty returns false for an empty number, and no code request is sent in that case.
        // The message it is given comes from the pls_enter_tel_num resource.
        if (!EditCheckHelper.checkEmpty(tel, getResources().getString(R.string.pls_enter_tel_num))) {
            return;
        }
        // This screen sends type 2 with the number; the register screen sends type 1 through a
        // presenter call of the same name.
        mPresenter.reqSendTelCode(new MapParamsBuilder()
                .put("tel", tel)
                .put("type", 2)
                .get());
    }


    @Override
    public void reqSendTelCodeSuccess() {
        // The countdown is started only from this success callback, not when the button is
        // pressed. The disposable it returns is handed to addDisposable.
        addDisposable(CountDownUtils.countDown(60, getString(R.string.SendCode), mBinding.btnSendCode));
    }

    @Override
    public void forgetPasswordSuccess() {
        ToastUtils.showShort("密码已重置,请重新登录");
        finish();
    }

    private void attemptSubmit() {
        String tel = EditCheckFormat.asString(mBinding.etTel);
        String code = EditCheckFormat.asString(mBinding.etCode);
        String pwd = EditCheckFormat.asString(mBinding.etPwd);

        // Fields are checked in the order number, code, password, so only the first empty one is
        // reported.
        if (!EditCheckHelper.checkEmpty(tel, "请输入手机号码!")) {
            return;
        }
        if (!EditCheckHelper.checkEmpty(code, "请输入手机验证码!")) {
            return;
        }
        if (!EditCheckHelper.checkEmpty(pwd, "请设置新密码!")) {
            return;
        }

        mPresenter.forgetPassword(new MapParamsBuilder()
                .put("tel", tel)
                .put("code", code)
                .put("passWord", pwd)
                .get());
    }
}
