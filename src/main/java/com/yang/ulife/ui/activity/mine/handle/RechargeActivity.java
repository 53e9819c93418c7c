/*
 * Tops up the balance: the user enters a whole amount and picks one of two payment ways, then the
 * order is paid through PayController. Submit calls userRecharge. Its reply's transactionId goes
 * to goPayAli or goPayWeChat according to payWay. The payment data those return goes to the
 * matching PayController request, and the outcome arrives in onPayCallBack. The two check boxes
 * behave as a radio pair through payWay, and the controller is released in onDestroy.
 */
package com.yang.ulife.ui.activity.mine.handle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.EditCheckFormat;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityRechargeBinding;
import com.yang.ulife.pay.PayController;
import com.yang.ulife.pay.PayResultCode;
import com.yang.ulife.pay.PayWay;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.presenter.RechargePresenter;
import com.yang.ulife.ui.view.RechargeView;
import com.yang.ulife.widget.bean.SimpleOrderEntity;

import java.math.BigDecimal;

public class RechargeActivity extends BaseMvpActivity<ActivityRechargeBinding, RechargePresenter> implements RechargeView, PayController.PayCallBack {
    /**
     * 1 stands for the Ali check box and 2 for the WeChat one, the same codes payWay uses.
     */
    final int DEFAULT_PAY_WAY = 1;
    /**
     * Holds 1 or 2 after initView. It picks the payWay sent with the order and the pay call that
     * follows it.
     */
    int payWay;
    /**
     * Kept from submit so that the follow-up pay request sends the same amount.
     */
    BigDecimal payMoney;

    public static void actionStart(Activity from) {
        from.startActivity(new Intent(from, RechargeActivity.class));
        AnimatorController.startFromRight(from);
    }

    @Override
    protected void initView() {
        setActivityTitle("余额充值");
        // PayController reports results back through this activity's onPayCallBack.
        mPayController = new PayController(this);
        payWay = DEFAULT_PAY_WAY;
        initPayWay();
        initCheckBox();
    }

    private void initCheckBox() {
        // Checking one box unchecks the other. Unchecking a box does not reset payWay, so the last
        // checked way stays chosen even when both boxes are clear.
        mBinding.checkboxAli.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payWay = 1;
                mBinding.checkboxWx.setChecked(false);
            }
        });

        mBinding.checkboxWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payWay = 2;
                mBinding.checkboxAli.setChecked(false);
            }
        });
    }

    private void initPayWay() {
        // Runs before the listeners are attached, so these calls leave payWay unchanged.
        mBinding.checkboxAli.setChecked(payWay == 1);
        mBinding.checkboxWx.setChecked(payWay == 2);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }

        if (view.getId() == R.id.btnSubmit) {
            attemptSubmit();
        }
    }

    private void attemptSubmit() {
        // Only whole numbers are accepted; for example, entering 50 sends money "50".
        int money = EditCheckFormat.asInteger(mBinding.etBalance);
        if (money <= 0) {
            ToastUtils.showLong("请输入充值金额");
            return;
        }
        payMoney = new BigDecimal(money);

        if (payWay <= 0) {
            ToastUtils.showLong("请选择支付方式");
            return;
        }

        mPresenter.userRecharge(new MapParamsBuilder()
                .put("money", payMoney.toString())
                .put("payWay", payWay)
                .get());
    }

    @Override
    public void userRechargeSuccess(SimpleOrderEntity data) {
        // payWay is read when the reply arrives, so a box changed while the order request was
        // pending decides the way. Values other than 1 and 2 do nothing.
        switch (payWay) {
            case 1:
                // orderType 4 goes with the way code, the submitted amount and the server's
                // transactionId.
                mPresenter.goPayAli(new MapParamsBuilder().put("money", payMoney.toString())
                        .put("orderType", 4)
                        .put("payWay", 1)
                        .put("transactionId", data.getTransactionId())
                        .get());
                break;
            case 2:
                mPresenter.goPayWeChat(new MapParamsBuilder().put("money", payMoney.toString())
                        .put("orderType", 4)
                        .put("payWay", 2)
                        .put("transactionId", data.getTransactionId())
                        .get());
                break;
        }
    }

    @Override
    public void goPayWeChatSuccess(WxPaySession wxPaySession) {
        mPayController.reqWxAppPayment(wxPaySession, mActivity);
    }

    @Override
    public void goPayAliSuccess(String payData) {
        mPayController.reqAliAppPayment(payData, mActivity);
    }

    PayController mPayController;

    @Override
    public void onPayCallBack(PayResultCode payResult, PayWay payWay) {
        // Results outside these three cases are ignored.
        switch (payResult) {
            case Pay_SUCCESS:
                onPaySuccess();
                break;
            case Pay_ERROR:
                ToastUtils.showLong("支付错误！");
                break;
            case Pay_CANCEL:
                ToastUtils.showLong("支付取消！");
                break;
        }
    }

    /**
     * Success shows a toast and closes the screen, while error and cancel only show a toast and
     * leave it open.
     */
    private void onPaySuccess() {
        ToastUtils.showShort("充值成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // The controller is released before super.onDestroy runs.
        mPayController.release();
        super.onDestroy();
    }
}
