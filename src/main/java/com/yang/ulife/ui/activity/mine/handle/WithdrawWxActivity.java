/*
 * Runs a withdrawal to WeChat. Instead of a card and a password, it needs a bound openId, which
 * onResume checks through isOpenId and stores in openIdState. If state is 0, submit asks for
 * authorization, and the SendAuth.Resp from the WeChat SDK arrives over EventBus. Its code is
 * exchanged for an openid through reqWxOpenId and saved through saveOpenId, and saveOpenIdSuccess
 * then runs attemptSubmit again, which now sends applyWithdraw. Fee display and closing after
 * success work as in the bank screen.
 */
package com.yang.ulife.ui.activity.mine.handle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.EditCheckFormat;
import com.yang.base.utils.LL;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityWithdrawWxBinding;
import com.yang.ulife.pay.wx.WeiXinUtils;
import com.yang.ulife.ui.activity.mine.record.WithdrawRecordActivity;
import com.yang.ulife.ui.presenter.WithdrawPresenter;
import com.yang.ulife.ui.view.WithdrawView;
import com.yang.ulife.wxapi.WxAccessRsp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawWxActivity extends BaseMvpActivity<ActivityWithdrawWxBinding, WithdrawPresenter> implements WithdrawView {
    String total;
    float value;
    /**
     * 0 means no openId is bound; it is also the default and what a null server answer maps to.
     * Any other value lets submit go straight to applyWithdraw.
     */
    int openIdState;
    boolean isSuccess;
    public static void actionStart(Activity activity, String total) {
        Intent intent = new Intent(activity, WithdrawWxActivity.class);
        intent.putExtra("STR", total);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        total = getIntent().getStringExtra("STR");
        return super.beforeSetContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the state is current after returning from the
        // authorization flow.
        mPresenter.isOpenId();
        if (isSuccess) {
            mBinding.btnSubmit.postDelayed(() -> {
                finish();
                overridePendingTransitionFinishToRight();
            },300);
        }
    }

    @Override
    protected void initView() {
        setActivityTitle("提现");
        mBinding.tvName.setText(String.format("可提现金额:%s", total));
        mPresenter.getSystemParam(new MapParamsBuilder().put("type", 5).get());
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit, mBinding.btnRecord, mBinding.tvAll};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        switch (view.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.btnRecord:
                WithdrawRecordActivity.actionStart(mActivity);
                break;
            case R.id.tvAll:
                // Copies total as it is, with no rounding to hundreds, unlike the bank screen.
                mBinding.etBalance.setText(total);
                break;
        }
    }

    private void attemptSubmit() {
        // The only check is a positive amount; there is no multiple-of-100 rule here.
        float balance = EditCheckFormat.asFloat(mBinding.etBalance);
        if (balance <= 0) {
            ToastUtils.showLong("请输入提现金额");
            return;
        }
        value = balance;
        // On this path nothing is sent yet; the retry from saveOpenIdSuccess reads etBalance
        // again.
        if (openIdState == 0) {
            TextTipDialog dia = new TextTipDialog(mActivity, "提现需要您的微信授权,请同意系统获取您的微信用户信息!", "");
            dia.subscribe(s -> {
                dia.dismiss();
                // Only choice 1 starts the authorization request; any other choice just closes the
                // dialog.
                if (s == 1) {
                    WeiXinUtils.reqUserInfo(mActivity, "YOUR_WX_APP_ID");
                }
            });
            dia.show();
        } else {
            // Uses withdType 2, where the bank screen uses 1, and sends no card id or password.
            mPresenter.applyWithdraw(
                    new MapParamsBuilder().put("entityType", 1).put("moneyType", 1)
                            .put("withdMoney", balance).put("withdType", 2).get()
            );
        }
    }


    /**
     * Delivered on the main thread; it only fires because isRegisterEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SendAuth.Resp res) {
        //获取到了Code
        mPresenter.reqWxOpenId(res.code);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void getSystemParamSuccess(String poundage) {
        mBinding.tvTip.setText(String.format("注意：提现需要收取%s的手续费！", poundage + "%"));
    }

    @Override
    public void applyWithdrawSuccess() {
        isSuccess = true;
        WithDrawSuccessActivity.actionStart(mActivity);
    }

    @Override
    public void reqWxOpenIdSuccess(WxAccessRsp message) {
        String openid = message.getOpenid();
        LL.V("获取到OpenId=" + openid);
        // The openid from the token response is saved to the server, and saveOpenIdSuccess
        // continues the flow.
        mPresenter.saveOpenId(new MapParamsBuilder().put("openId", openid).get());
    }

    @Override
    public void isOpenIdSuccess(Integer message) {
        openIdState = message == null ? 0 : message;
    }

    @Override
    public void saveOpenIdSuccess() {
        // Set locally without waiting for another isOpenId call, so the retried submit takes the
        // applyWithdraw path at once.
        openIdState = 1;
        attemptSubmit();
    }
}
