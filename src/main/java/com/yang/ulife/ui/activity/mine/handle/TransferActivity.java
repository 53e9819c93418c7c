/*
 * Lets the user give part of their account balance to another user, identified by phone number.
 * initView fetches a system parameter that is shown as the fee percentage. Each onResume reloads
 * the current user into loginEntity, which attemptSubmit needs before it goes on. A valid submit
 * stores the amount and phone in fields, then opens the payment-password screen with request code
 * 100. onActivityResult takes the returned password and sends the transfer. The presenter answers
 * through the TransferView callbacks, and a successful transfer closes the screen.
 */
package com.yang.ulife.ui.activity.mine.handle;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.DecimalInputFilter;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.EditCheckFormat;
import com.yang.base.utils.EditCheckHelper;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityTransferBinding;
import com.yang.ulife.ui.activity.account.PayPasswordSetActivity;
import com.yang.ulife.ui.activity.mine.record.RecordActivity;
import com.yang.ulife.ui.presenter.TransferPresenter;
import com.yang.ulife.ui.view.TransferView;

public class TransferActivity extends BaseMvpActivity<ActivityTransferBinding, TransferPresenter> implements TransferView {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, TransferActivity.class));
        AnimatorController.startFromRight(activity);
    }

    /**
     * Null until reqUserInfoSuccess delivers the user. attemptSubmit stops with an error toast
     * while it is still null.
     */
    LoginEntity loginEntity;

    @Override
    protected void initView() {
        setActivityTitle("转赠余额");


        initEditText();

        // The result arrives in getSystemParamSuccess, which shows it as the fee percentage in two
        // labels.
        mPresenter.getSystemParam(new MapParamsBuilder().put("type", 6).get());

    }

    private void initEditText() {
        // Limits what can be typed into the amount field to at most two decimal places.
        mBinding.etBalance.setFilters(new InputFilter[]{
                new DecimalInputFilter.Builder().setDecimalCount(2).build()
        });
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit,mBinding.btnConfirm,mBinding.btnRecord};
    }

    @Override
    protected void onBindClick(View v) {
        // Guard from the base class: when it returns false the click is dropped.
        if(!clickable()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnRecord:
                RecordActivity.actionStart(mActivity, "转赠记录", 3, 1, 0, 1);
                break;
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.btnConfirm:
                confirmAccount();
                break;
        }
    }

    /**
     * Checks only that the phone field is not empty, then asks the presenter whether the account
     * exists. The answer is shown by verifyUserTelSuccess and is not required before submitting.
     */
    private void confirmAccount() {
        String tel = mBinding.etTel.getText().toString();
        if(TextUtils.isEmpty(tel)) {
            ToastUtils.showShort("请输入收款人手机号");
            return;
        }
        mPresenter.verifyUserTel(new MapParamsBuilder().put("tel", tel).get());
    }


    private void attemptSubmit() {
        String tel = EditCheckFormat.asString(mBinding.etTel);
        if(!EditCheckHelper.checkEmpty(tel, "请输入收款人手机号")) {
            return;
        }

        int balance = EditCheckFormat.asInteger(mBinding.etBalance);
        if(balance <= 0) {
            ToastUtils.showLong("请输入转增金额");
            return;
        }
        // Amounts must be whole hundreds: 300 passes, while 250 leaves a remainder of 50 and is
        // rejected.
        if(balance % 100 != 0) {
            ToastUtils.showLong("转赠金额必须为100的倍数");
            return;
        }


        // loginEntity is filled asynchronously after onResume, so a tap before the user info
        // arrives ends here.
        if(loginEntity == null) {
            ToastUtils.showLong("数据错误，请稍后重试");
            return;
        }
        // An empty pay password means none is set. The dialog's confirm action opens the setup
        // screen, and coming back runs onResume, which reloads the user.
        if(TextUtils.isEmpty(loginEntity.getPayPassword())) {
            TextTipDialog tipDialog = new TextTipDialog(mActivity, "检测到您未设置支付密码，请前往个人信息中设置", "", "取消", "前往设置");
            tipDialog.subscribe(integer -> PayPasswordSetActivity.actionStart(mActivity));
            tipDialog.show();
            return;
        }

        // Kept in fields because the transfer is sent later from onActivityResult, after the
        // password screen returns.
        this.value = balance;
        this.tel = tel;
        // Request code 100 must match the check in onActivityResult, or the result is ignored.
        PaymentPasswordActivity.actionStartForResult(mActivity, String.valueOf(balance),
                "请输入支付密码", "余额", 100);
    }

    int value;
    String tel;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == 100) {    // 支付密码验证结果
            String password = data.getStringExtra("payment_password");
            if (!TextUtils.isEmpty(password)) {
                // The transfer is posted to the UI thread to run 500 ms later rather than inside
                // this callback. The lambda reads value and tel when it runs, not when it is
                // posted.
                mBinding.btnConfirm.postDelayed(()->
                        mPresenter.transferBalance(new MapParamsBuilder()
                                .put("moneyNum", value)
                                .put("userTel", tel)
                                .put("payPassword", password)
                                .get()),500L);

            }
        }
    }

    @Override
    public void verifyUserTelSuccess(boolean accepted) {
        Toast toast = Toast.makeText(mActivity, accepted ? "该账号可接受转赠" : "该账号不存在", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, -1, -1);
        toast.show();
    }


    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.reqUserInfo(new MapParamsBuilder().put("userId", LoginSp.getUserId()).get());
    }

    @Override
    public void reqUserInfoSuccess(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
    }

    @Override
    public void getSystemParamSuccess(String value) {
        // The percent sign is added to the argument, not written in the format string, where a
        // lone % would be read as a format specifier. A value of 5 shows 手续费：5%.
        mBinding.tvFee.setText(String.format("手续费：%s", value + "%"));
        mBinding.tvTip.setText(String.format("注意：转赠需要收取%s的手续费！", value + "%"));
    }

    @Override
    public void transferBalanceSuccess() {
        ToastUtils.showShort("转赠成功");
        finish();
        overridePendingTransitionFinishToRight();
    }
}
