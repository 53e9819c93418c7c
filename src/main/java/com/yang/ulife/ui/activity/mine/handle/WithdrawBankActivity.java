/*
 * Runs a withdrawal to a bank card. It reads the available amount from the launching intent, then
 * asks the presenter for the fee parameter and the card list, and the first card becomes the
 * default. Submit checks the amount and the card, keeps the amount in value and opens the payment
 * password screen; the returned password makes onActivityResult send applyWithdraw with
 * currentCard and value. After a successful withdrawal, isSuccess makes the next onResume close
 * this screen, which happens when the user comes back from the success screen.
 */
package com.yang.ulife.ui.activity.mine.handle;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.EditCheckFormat;
import com.yang.base.utils.FormatUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityWithdrawBankBinding;
import com.yang.ulife.ui.activity.mine.bank.CardActivity;
import com.yang.ulife.ui.activity.mine.record.WithdrawRecordActivity;
import com.yang.ulife.ui.presenter.WithdrawPresenter;
import com.yang.ulife.ui.view.WithdrawView;
import com.yang.ulife.widget.bean.CardEntity;

import java.util.List;

public class WithdrawBankActivity extends BaseMvpActivity<ActivityWithdrawBankBinding, WithdrawPresenter> implements WithdrawView {
    /**
     * Available amount text passed as the "STR" extra; it is shown in the header and used by the
     * tvAll shortcut.
     */
    String total;
    /**
     * Holds the validated amount until the password result arrives, because the request is only
     * sent from onActivityResult.
     */
    float value;
    /**
     * Stays null until the card list or the card picker supplies a card; attemptSubmit will not go
     * on while it is null.
     */
    CardEntity currentCard;
    /**
     * Set in applyWithdrawSuccess and read in onResume to close the screen.
     */
    boolean isSuccess;

    public static void actionStart(Activity activity, String total) {
        Intent intent = new Intent(activity, WithdrawBankActivity.class);
        intent.putExtra("STR", total);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Read before the content view is set so that initView can already show it.
        total = getIntent().getStringExtra("STR");
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("提现到银行卡");
        mBinding.tvName.setText(String.format("可提现金额:%s", total));
        // Both requests are asynchronous; their results come back through getSystemParamSuccess
        // and getBankCardListSuccess.
        mPresenter.getSystemParam(new MapParamsBuilder().put("type", 5).get());
        mPresenter.getBankCardList(new MapParamsBuilder().put("", "").get());
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit, mBinding.btnRecord,
                mBinding.layCard, mBinding.tvAll};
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
            case R.id.layCard:
                // Request code 1794 is matched in onActivityResult to read the chosen card.
                CardActivity.actionStartForSelect(mActivity, 1794);
                break;
            case R.id.tvAll:
                // Fills in the largest multiple of 100 not above total, or clears the field when
                // total is below 100.
                int intLt = getIntLt(total);
                mBinding.etBalance.setText(intLt > 0 ? String.valueOf(intLt) : "");
                break;
        }
    }

    /**
     * Drops the fraction and then rounds down to a multiple of 100, so "1234.56" becomes 1234 and
     * then 1200, while "99.9" becomes 99 and then 0. An empty or null string gives 0.
     */
    int getIntLt(String str) {
        int money = 0;
        if (!TextUtils.isEmpty(str)) {
            money = (int) Float.parseFloat(str);
            money = money >= 100 ? (money / 100) * 100 : 0;
        }
        return money;
    }

    private void attemptSubmit() {
        // Checks run in order: the amount must be positive, a multiple of 100, and a card must be
        // selected. For example 250 is rejected and 300 passes.
        int asInteger = EditCheckFormat.asInteger(mBinding.etBalance);
        if (asInteger <= 0) {
            ToastUtils.showLong("请输入提现金额");
            return;
        }
        if (asInteger % 100 != 0) {
            ToastUtils.showLong("提现金额必须为100的倍数");
            return;
        }
        if (currentCard == null) {
            ToastUtils.showLong("请选择到账银行卡");
            return;
        }
        value = asInteger;
        // Request code 100 ties the password result back to this withdrawal in onActivityResult.
        PaymentPasswordActivity.actionStartForResult(mActivity, String.valueOf(asInteger),
                "请输入支付密码", "提现到银行卡", 100
        );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or password screen leaves everything
        // unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 1794) {
                    // A null result clears currentCard but leaves the old card label on screen.
                    CardEntity result = CardActivity.getResultBean(data);
                    setCard(result);
                }
                if (requestCode == 100) {
                    String payPassword = data.getStringExtra("payment_password");
                    // An empty password sends nothing.
                    if (!TextUtils.isEmpty(payPassword)) {
                        mPresenter.applyWithdraw(
                                new MapParamsBuilder().put("bankCardId", currentCard.getId()).put("entityType", 1).put("moneyType", 1)
                                        .put("payPassword", payPassword).put("withdMoney", value).put("withdType", 1)
                                        .put("bankCardId", currentCard.getId())
                                        .get()
                        );
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSuccess) {
            // The 300 ms delay comes before finish and the exit transition.
            mBinding.btnSubmit.postDelayed(() -> {
                finish();
                overridePendingTransitionFinishToRight();
            }, 300);
        }
    }

    private void setCard(CardEntity result) {
        currentCard = result;
        if (currentCard != null) {
            mBinding.tvCardNumber.setText(FormatUtils.formatSafetyCardNumber(currentCard.getBankCard()));
        }
    }

    @Override
    public void getSystemParamSuccess(String poundage) {
        // The percent sign is appended to the raw value, so "2" is shown as "2%".
        mBinding.tvTip.setText(String.format("注意：提现需要收取%s的手续费！", poundage + "%"));
    }

    @Override
    public void applyWithdrawSuccess() {
        isSuccess = true;
        WithDrawSuccessActivity.actionStart(mActivity);
    }

    @Override
    public void getBankCardListSuccess(List<CardEntity> parseObjects) {
        // A null or empty list leaves currentCard unchanged.
        if (parseObjects == null || parseObjects.isEmpty()) {
            return;
        }
        setCard(parseObjects.get(0));
    }
}
