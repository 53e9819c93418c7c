/*
 * Lets the user give an amount of 期权 to another user by phone number, with the same
 * validate-then-password flow as the balance transfer. Each onResume reloads the current user into
 * loginEntity, which attemptSubmit must find non-null. A valid submit stores the amount and phone
 * in fields and opens the payment-password screen with request code 100. onActivityResult then
 * sends stockNum, tel and the password through transferGq. A success toast is followed by closing
 * the screen after a short delay.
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
import com.yang.ulife.databinding.ActivityTransferGqBinding;
import com.yang.ulife.ui.activity.account.PayPasswordSetActivity;
import com.yang.ulife.ui.activity.mine.record.RecordActivity;
import com.yang.ulife.ui.presenter.TransferGqPresenter;
import com.yang.ulife.ui.view.TransferGqView;

public class TransferGqActivity extends BaseMvpActivity<ActivityTransferGqBinding, TransferGqPresenter> implements TransferGqView {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, TransferGqActivity.class));
        AnimatorController.startFromRight(activity);
    }

    /**
     * Null until reqUserInfoSuccess runs after the request made in onResume. While it is null,
     * submission is refused.
     */
    LoginEntity loginEntity;

    @Override
    protected void initView() {
        setActivityTitle("转赠期权");

        initEditText();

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
                RecordActivity.actionStart(mActivity, "转赠记录", 17, 5, 0, 1);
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
     * Requires only a non-empty phone before the existence check. The result toast from
     * verifyUserTelSuccess does not gate attemptSubmit.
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

        // Any positive amount is accepted here. Unlike the balance transfer, there is no
        // multiple-of-100 rule.
        int balance = EditCheckFormat.asInteger(mBinding.etBalance);
        if(balance <= 0) {
            ToastUtils.showLong("请输入转增金额");
            return;
        }

        // Reached when the user info request has not yet answered, for example on a tap right
        // after the screen opens.
        if(loginEntity == null) {
            ToastUtils.showLong("数据错误，请稍后重试");
            return;
        }
        // With no pay password set, the dialog's confirm action opens the setup screen. onResume
        // reloads the user when the user returns.
        if(TextUtils.isEmpty(loginEntity.getPayPassword())) {
            TextTipDialog tipDialog = new TextTipDialog(mActivity, "检测到您未设置支付密码，请前往个人信息中设置", "", "取消", "前往设置");
            tipDialog.subscribe(integer -> PayPasswordSetActivity.actionStart(mActivity));
            tipDialog.show();
            return;
        }

        // Carried to onActivityResult, which runs after the password screen closes.
        this.value = balance;
        this.tel = tel;

        // Unlike the balance screen, an empty string is passed as the third argument. Request code
        // 100 is checked in onActivityResult.
        PaymentPasswordActivity.actionStartForResult(mActivity, String.valueOf(balance),
                "请输入支付密码", "", 100);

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
                // Runs 500 ms later on the UI thread, reading value and tel as they are at that
                // moment.
                mBinding.btnConfirm.postDelayed(()->
                        mPresenter.transferGq(new MapParamsBuilder()
                                .put("stockNum", value)
                                .put("tel", tel)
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

        // Reloading on every resume keeps the pay-password state current after a visit to the
        // setup screen.
        mPresenter.reqUserInfo(new MapParamsBuilder().put("userId", LoginSp.getUserId()).get());
    }

    @Override
    public void reqUserInfoSuccess(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
    }

    @Override
    public void transferGqSuccess() {
        ToastUtils.showShort("转赠成功");
        // The finish is delayed 500 ms after the success toast, using the confirm button's
        // handler.
        mBinding.btnConfirm.postDelayed(()->{
            finish();
            overridePendingTransitionFinishToRight();
        },500L);
    }
}
