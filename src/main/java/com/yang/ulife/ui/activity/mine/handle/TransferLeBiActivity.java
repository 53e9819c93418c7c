/*
 * Exchanges the user's points (积分) for 乐金币 after payment-password confirmation. initView fetches
 * the exchange ratio, and each onResume reloads the user, which sets loginEntity and shows the
 * current points. attemptSubmit checks the quantity and the pay-password state, stores the
 * quantity, and opens the password screen with request code 100. onActivityResult sends ticketNum
 * and the password to exchangePaperTicket. The screen closes 500 ms after the success toast.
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
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityTransferLebiBinding;
import com.yang.ulife.ui.activity.account.PayPasswordSetActivity;
import com.yang.ulife.ui.activity.mine.balance.LeBalanceActivity;
import com.yang.ulife.ui.presenter.TransferLeBiPresenter;
import com.yang.ulife.ui.view.TransferLeBiView;

public class TransferLeBiActivity extends BaseMvpActivity<ActivityTransferLebiBinding, TransferLeBiPresenter> implements TransferLeBiView {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, TransferLeBiActivity.class));
        AnimatorController.startFromRight(activity);
    }

    /**
     * Set only by reqUserInfoSuccess. attemptSubmit refuses to go on while it is null.
     */
    LoginEntity loginEntity;
    @Override
    protected void initView() {
        setActivityTitle("兑换乐金币");

        initEditText();
        // The result comes back in getSystemParamSuccess as the number of points per 乐金币.
        mPresenter.getSystemParam(new MapParamsBuilder().put("type", 11).get());
    }

    private void initEditText() {
        mBinding.etBalance.setFilters(new InputFilter[]{
                new DecimalInputFilter.Builder().setDecimalCount(2).build()
        });
    }


    @Override
    protected View[] getClickViews() {
        // There is no phone-confirm button here, so only submit and record are wired.
        return new View[]{mBinding.btnSubmit, mBinding.btnRecord};
    }

    @Override
    protected void onBindClick(View v) {
        if(!clickable()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnRecord: {
                // Opens the 乐金币 balance screen with the string "0" as its argument.
                LeBalanceActivity.actionStart(mActivity, "0");
                break;
            }
            case R.id.btnSubmit:
                attemptSubmit();
                break;
        }
    }

    private void attemptSubmit() {

        // The quantity is read as a whole number. Zero, negative or non-positive results stop here
        // with a prompt.
        int num = EditCheckFormat.asInteger(mBinding.etBalance);
        if(num <= 0) {
            ToastUtils.showLong("请输入兑换数量");
            return;
        }

        // Covers a tap before the user info request made in onResume has answered.
        if(loginEntity == null) {
            ToastUtils.showLong("数据错误，请稍后重试");
            return;
        }
        // With no pay password set, the dialog offers the setup screen instead of the password
        // prompt.
        if(TextUtils.isEmpty(loginEntity.getPayPassword())) {
            TextTipDialog tipDialog = new TextTipDialog(mActivity, "检测到您未设置支付密码，请前往个人信息中设置", "", "取消", "前往设置");
            tipDialog.subscribe(integer -> PayPasswordSetActivity.actionStart(mActivity));
            tipDialog.show();
            return;
        }

        // Kept for onActivityResult, which sends it once the password screen returns.
        this.value = num;
        PaymentPasswordActivity.actionStartForResult(mActivity, String.valueOf(num),
                "请输入支付密码", "", 100);
    }

    int value;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == 100) {    // 支付密码验证结果
            String password = data.getStringExtra("payment_password");
            if (!TextUtils.isEmpty(password)) {
                // Posted to run 150 ms later on the UI thread. The lambda reads value at that
                // time.
                mBinding.btnSubmit.postDelayed(()->
                        mPresenter.exchangePaperTicket(new MapParamsBuilder()
                                .put("ticketNum", value)
                                .put("password", password)
                                .get()),150L);

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes both loginEntity and the points label each time the screen returns to the
        // foreground.
        mPresenter.reqUserInfo(new MapParamsBuilder().put("userId", LoginSp.getUserId()).get());
    }

    @Override
    public void verifyUserTelSuccess(boolean accepted) {
        Toast toast = Toast.makeText(mActivity, accepted ? "该账号" : "该账号不存在", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, -1, -1);
        toast.show();
    }

    @Override
    public void reqUserInfoSuccess(LoginEntity entity) {
        this.loginEntity = entity;
        // Uses entity directly, so this callback expects a non-null user.
        mBinding.tvFen.setText(String.format("当前积分:%s", entity.getUserIntegral()));
    }

    @Override
    public void exchangePaperTicketSuccess() {
        ToastUtils.showShort("兑换成功");
        // Delays closing by 500 ms after the success toast.
        mBinding.btnSubmit.postDelayed(()->{
            finish();
            overridePendingTransitionFinishToRight();
        },500L);

    }


    @Override
    public void getSystemParamSuccess(String result) {
        // A result of 100 would read "乐金币兑换比例: 100积分兑换1乐金币".
        mBinding.tvRateLe.setText(String.format("乐金币兑换比例: %s积分兑换1乐金币", result));
    }
}
