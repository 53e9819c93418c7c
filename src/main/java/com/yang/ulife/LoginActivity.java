/*
 * Collects a phone number and password, enables the login button only when the number is 11
 * characters and the password at least 6, and on click also requires the agreement checkbox before
 * calling the presenter's reqLogin. Launch options arrive as intent extras from actionStart and
 * are read in beforeSetContentView, so initView can use them. When reqLoginSuccess is called back,
 * the activity posts a LoginEvent, sends an IM register message if the socket is connected, and
 * optionally posts LoginInfoChangedEvent and opens MainActivity. It then finishes with a bottom
 * exit transition. A phone number returned from registration (request code 200) is put back into
 * the phone field.
 */
package com.yang.ulife;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.adapter.TextWatcherAdapter;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.sp.LoginEntity;
import com.yang.base.utils.EditCheckFormat;
import com.yang.base.utils.EditCheckHelper;
import com.yang.base.utils.LL;
import com.yang.base.utils.SpanUtils;
import com.yang.base.utils.StatusBarUtils;
import com.yang.ulife.databinding.ActivityLoginBinding;
import com.yang.ulife.event.LoginEvent;
import com.yang.ulife.event.LoginInfoChangedEvent;
import com.yang.ulife.im.IMMessageResolver;
import com.yang.ulife.ui.activity.account.AgreementActivity;
import com.yang.ulife.ui.activity.account.ForgetPasswordActivity;
import com.yang.ulife.ui.activity.account.RegisterActivity;
import com.yang.ulife.ui.presenter.LoginPresenter;
import com.yang.ulife.ui.view.LoginView;
import com.yang.ulife.widget.dialog.AuthTipDialog;
import com.zhangke.websocket.WebSocketHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录界面
 */
public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, LoginPresenter> implements LoginView {

    // 是否需要触发登录成功数据更新后处理事件
    boolean isNeedCallEvent = false;

    // 登录成功后是否需要进入主界面
    boolean isNeedStartMainActivity = true;

    // 提示文字、预填手机号
    String toastText, telPreView = null;

    /**
     * The keys "BLN1", "BLN2", "STR" and "STR2" must match those read in beforeSetContentView;
     * empty telPre or toast values are not added, so the reader gets null for them.
     */
    public static void actionStart(Activity activity, String telPre, boolean needCallEvent, boolean needStartMain, String toast) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("BLN1", needCallEvent);
        intent.putExtra("BLN2", needStartMain); // 登录成功后是否需要启动主界面
        if (!TextUtils.isEmpty(telPre)) {
            intent.putExtra("STR", telPre);
        }
        if (!TextUtils.isEmpty(toast)) {
            intent.putExtra("STR2", toast);
        }
        activity.startActivity(intent);
        AnimatorController.startFromBottom(activity);
    }

    @Override
    protected void setStatusBarAboveM(View view) {
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setFakeStatusParams(view, getResources().getColor(R.color.white), 0xff);
    }

    @Override
    protected boolean beforeSetContentView() {
        telPreView = getIntent().getStringExtra("STR");
        isNeedCallEvent = getIntent().getBooleanExtra("BLN1", false);
        // A missing BLN2 extra defaults to true, so a caller that omits it still lands on the main
        // screen after login.
        isNeedStartMainActivity = getIntent().getBooleanExtra("BLN2", true);
        toastText = getIntent().getStringExtra("STR2");

        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        initBottomTip();
        uiPreView();
        initEditEvent();

        if (!TextUtils.isEmpty(toastText))
            ToastUtils.showShort(toastText);

        // The authorization dialog is posted on the login button and shown 750 ms after setup; a
        // result of 0 exits the whole app, and any other value just closes the dialog.
        mBinding.btnLogin.postDelayed(() -> {
            AuthTipDialog dialog = new AuthTipDialog(mActivity);
            dialog.subscribe(integer -> {
                if (integer == 0)
                    AppUtils.exitApp();
            });
            dialog.show();
        }, 750);
    }

    private void initEditEvent() {
        mBinding.etTel.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit re-evaluates the login button, then shows the clear icon only while
                // the field has text.
                checkSubmitLegal();
                String tel = EditCheckFormat.asString(mBinding.etTel);
                mBinding.evTelClear.setVisibility(TextUtils.isEmpty(tel) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        mBinding.etPwd.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkSubmitLegal();
                String pwd = EditCheckFormat.asString(mBinding.etPwd);
                mBinding.evPwdClear.setVisibility(TextUtils.isEmpty(pwd) ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    /**
     * 检测提交参数是否合法
     */
    void checkSubmitLegal() {
        boolean isEnable;

        String tel = mBinding.etTel.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        // Only lengths are checked: "13800000000" (11 chars) with "abc123" (6 chars) enables the
        // button, while a 10-character number or a 5-character password disables it.
        isEnable = !TextUtils.isEmpty(tel) && tel.length() == 11 && !TextUtils.isEmpty(pwd) && pwd.length() >= 6;

        mBinding.btnLogin.setEnabled(isEnable);
    }

    private void uiPreView() {
        if (!TextUtils.isEmpty(telPreView)) {
            mBinding.etTel.setText(telPreView);
        }

        // initView calls uiPreView before initEditEvent, so the setText above fires no watcher
        // yet; this explicit check sets the initial button state, including when nothing is
        // prefilled.
        checkSubmitLegal();
    }

    /**
     * 初始化底部提示
     */
    private void initBottomTip() {
        // s1 and s2 are inserted into the tipLogin format, then the same strings are marked as
        // colored clickable targets whose consumer calls onclickTip.
        String s1 = getResources().getString(R.string.extra1), s2 = getResources().getString(R.string.extra2);
        String tips = String.format(getResources().getString(R.string.tipLogin), s1, s2);
        SpannableString ss = SpanUtils.generateSpannableString(new SpanUtils.SpanParams()
                .setOriginalStr(tips)
                .setTargetCollection(new String[]{s1, s2})
                .setTargetColor(Color.parseColor("#00B7FE"))
                .setConsumer(value -> onclickTip((int) value))
        );

        mBinding.tvBottomTip.setText(ss);
        mBinding.tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from leaving a colored background.
        mBinding.tvBottomTip.setHighlightColor(Color.parseColor("#00000000"));
    }

    private void onclickTip(int index) {
        if (!clickable()) return;

        // The consumer's value is cast to int and offset by one before reaching AgreementActivity,
        // so a value of 0 opens page 1 and a value of 1 opens page 2.
        AgreementActivity.actionStart(mActivity, index + 1);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnLogin,
                mBinding.tvForgetPwd,
                mBinding.tvRegister,
                mBinding.evTelClear,
                mBinding.evPwdClear
        };
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;

        switch (v.getId()) {
            case R.id.btnLogin: // 登录
                attemptLogin();
                break;
            case R.id.tvForgetPwd: // 忘记密码
                String forgetTel = EditCheckFormat.asString(mBinding.etTel);
                // Only a full 11-character number is handed to the forgot-password screen;
                // anything shorter or longer becomes an empty string.
                forgetTel = !TextUtils.isEmpty(forgetTel) && forgetTel.length() == 11 ? forgetTel : "";
                ForgetPasswordActivity.actionStart(mActivity, forgetTel);
                break;
            case R.id.tvRegister: // 注册
                // Request code 200 is matched in onActivityResult to read the registered phone
                // number.
                RegisterActivity.actionStartForResult(mActivity, 200);
                break;
            case R.id.evTelClear:
                mBinding.etTel.setText("");
                break;
            case R.id.evPwdClear:
                mBinding.etPwd.setText("");
                break;
        }
    }

    private void attemptLogin() {
        String tel = EditCheckFormat.asString(mBinding.etTel);
        String pwd = EditCheckFormat.asString(mBinding.etPwd);
        boolean checked = mBinding.checkbox.isChecked();

        if (!EditCheckHelper.checkEmpty(tel, getResources().getString(R.string.pls_enter_tel_num))) {
            return;
        }
        if (!EditCheckHelper.checkEmpty(pwd, getResources().getString(R.string.pls_enter_pwd))) {
            return;
        }
        // Login is refused with a toast until the agreement checkbox is ticked, even when both
        // fields are filled.
        if (!checked) {
            ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
            return;
        }

        // On success the presenter calls back reqLoginSuccess through LoginView.
        mPresenter.reqLogin(tel, pwd);
    }

    @Override
    public void reqLoginSuccess(LoginEntity entity) {
        // LoginEvent is posted before the IM register and the optional LoginInfoChangedEvent, so
        // subscribers see the new login entity first.
        LoginEvent event = new LoginEvent(entity);
        EventBus.getDefault().post(event);

        webSocketRegister();

        if (isNeedCallEvent) {
            EventBus.getDefault().post(new LoginInfoChangedEvent(true));
        }
        if (isNeedStartMainActivity) {
            MainActivity.actionStart(mActivity);
        }
        // finish is overridden below, so the screen always closes with the bottom transition.
        finish();
    }

    /**
     * 注册im 前置条件：仅登录的情况下才能调用此接口
     */
    private void webSocketRegister() {
        // The register message is only sent when the socket is already connected; nothing here
        // retries later.
        if (WebSocketHandler.getDefault().isConnect()) {
            String msg = IMMessageResolver.createWebReqMsgForRegister();

            LL.V("注册 发送：" + msg);
            WebSocketHandler.getDefault().send(msg);
        }
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransitionFinishToBottom();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; only RESULT_OK with code 200 fills the phone
        // field, and only if the returned number is non-empty.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 200) { // 注册
            String tel = RegisterActivity.getResult(data);
            if (!TextUtils.isEmpty(tel)) {
                mBinding.etTel.setText(tel);
            }
        }
    }
}
