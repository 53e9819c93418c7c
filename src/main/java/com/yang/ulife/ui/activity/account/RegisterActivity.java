/*
 * Runs sign-up, collecting phone number, SMS code, password and an optional supTel number, plus a
 * consent checkbox. A bottom tip contains two highlighted phrases that open AgreementActivity. The
 * submit button is enabled while number, code and password are non-empty. attemptRegister repeats
 * those checks, also requires the checkbox, and hands a parameter map to the presenter. On
 * reqRegisterSuccess the entered number is returned as a RESULT_OK extra, which callers that used
 * actionStartForResult read with getResult.
 */
package com.yang.ulife.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.yang.base.utils.SpanUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityRegisterBinding;
import com.yang.ulife.ui.presenter.RegisterPresenter;
import com.yang.ulife.ui.view.RegisterView;

public class RegisterActivity extends BaseMvpActivity<ActivityRegisterBinding, RegisterPresenter> implements RegisterView {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
        AnimatorController.startFromRight(activity);
    }

    /**
     * Use this entry when the caller needs the registered number back; actionStart delivers no
     * result to the caller.
     */
    public static void actionStartForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RegisterActivity.class), requestCode);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        initBottomTip();
        initEditEvent();
    }

    private void initEditEvent() {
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
        // Edits to supTel re-run setSubmitLegal, although checkSubmitLegal ignores that field, so
        // in effect this watcher only toggles the supTel clear icon.
        mBinding.etSupTel.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setSubmitLegal();
                String acc = EditCheckFormat.asString(mBinding.etSupTel);
                mBinding.evSupClear.setVisibility(TextUtils.isEmpty(acc) ? View.INVISIBLE : View.VISIBLE);
            }

        });
        // The code field has no clear icon, so its watcher only updates the submit state.
        mBinding.etCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setSubmitLegal();
            }
        });
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSendCode, mBinding.btnSubmit, mBinding.evTelClear, mBinding.evSupClear, mBinding.evPwdClear};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnSendCode:
                attemptSendCode();
                break;
            case R.id.btnSubmit:
                attemptRegister();
                break;
            case R.id.evTelClear:
                mBinding.etTel.setText("");
                break;
            case R.id.evPwdClear:
                mBinding.etPwd.setText("");
                break;
            case R.id.evSupClear:
                mBinding.etSupTel.setText("");
                break;
        }
    }

    private void initBottomTip() {
        final String s1 = getResources().getString(R.string.extra1);
        final String s2 = getResources().getString(R.string.extra2);
        // The tipLogin format is filled with s1 and s2, and both substrings are then passed to
        // SpanUtils as colored click targets whose consumer index is cast to int for onclickTip.
        String tips = String.format(getResources().getString(R.string.tipLogin), s1, s2);
        SpannableString tip = SpanUtils.generateSpannableString(new SpanUtils.SpanParams()
                .setOriginalStr(tips)
                .setTargetCollection(new String[]{s1, s2})
                .setTargetColor(Color.parseColor("#00B7FE"))
                .setConsumer(index -> onclickTip((int) index)));
        mBinding.tvBottomTip.setText(tip);
        // Clickable spans in a TextView need a movement method such as LinkMovementMethod to
        // receive taps. The fully transparent highlight color hides the tap highlight.
        mBinding.tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvBottomTip.setHighlightColor(Color.parseColor("#00000000"));
    }

    private void onclickTip(int index) {
        if (!clickable()) return;
        // The index is shifted by one before it reaches AgreementActivity, so 0 becomes 1 and 1
        // becomes 2.
        AgreementActivity.actionStart(mActivity, index + 1);
    }

    private void attemptRegister() {
        String tel = EditCheckFormat.asString(mBinding.etTel);
        String code = EditCheckFormat.asString(mBinding.etCode);
        String pwd = EditCheckFormat.asString(mBinding.etPwd);
        String supTel = EditCheckFormat.asString(mBinding.etSupTel);

        if (!EditCheckHelper.checkEmpty(tel, "请输入手机号码!")) {
            return;
        }
        if (!EditCheckHelper.checkEmpty(code, "请输入手机验证码!")) {
            return;
        }
        if (!EditCheckHelper.checkEmpty(pwd, "请设置密码!")) {
            return;
        }
        // Consent is checked only here, on submit, and not in checkSubmitLegal. The button can
        // therefore be enabled without the checkbox, and this toast explains why nothing is sent.
        if (!mBinding.checkbox.isChecked()) {
            ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
            return;
        }

        // The three required values use put, while the optional supTel goes through
        // putStringNoEmpty.
        mPresenter.reqRegister(new MapParamsBuilder()
                .put("tel", tel)
                .put("code", code)
                .put("passWord", pwd)
                .putStringNoEmpty("supTel", supTel)
                .get());
    }

    private void attemptSendCode() {
        KeyboardUtils.hideSoftInput(mActivity);
        String tel = mBinding.etTel.getText().toString();
        // An empty number fails checkEmpty with the pls_enter_tel_num message, and no request is
        // sent.
        if (!EditCheckHelper.checkEmpty(tel, getResources().getString(R.string.pls_enter_tel_num))) {
            return;
        }
        // This screen sends type 1 with the number for its code request.
        mPresenter.reqSendTelCode(new MapParamsBuilder()
                .put("tel", tel)
                .put("type", 1)
                .get());
    }


    @Override
    public void reqSendTelCodeSuccess() {
        // The 60-count countdown starts only once the presenter reports that the code was sent.
        // Its disposable is handed to addDisposable.
        addDisposable(CountDownUtils.countDown(60, getString(R.string.SendCode), mBinding.btnSendCode));
    }

    @Override
    public void reqRegisterSuccess(Object o) {
        ToastUtils.showShort("注册成功");
        Intent intent = new Intent();
        // The returned number is the field's text at the time of the callback, not the value
        // captured in attemptRegister.
        intent.putExtra("tel", mBinding.etTel.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    public static String getResult(Intent data) {
        // A null Intent gives "". Otherwise the result is the "tel" extra, which getStringExtra
        // returns as null if it is absent.
        return data == null ? "" : data.getStringExtra("tel");
    }

    void setSubmitLegal() {
        boolean isLegal = checkSubmitLegal();
        mBinding.btnSubmit.setEnabled(isLegal);
    }

    /**
     * supTel is optional, so only the password, code and number decide whether the button is
     * enabled.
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
}
