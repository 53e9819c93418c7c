/*
 * Shows a bottom-sliding screen where the user types a six-digit payment password on a custom
 * keyboard, then hands the password back two ways: as the activity result and as an EventBus event
 * carrying the caller's request code. actionStartForResult packs amount, title, pay type and
 * request code into extras that beforeSetContentView reads back before initView fills the views.
 * Finishing for any reason runs the overridden finish, so the exit transition is always applied.
 */
package com.solnelor.payment.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solnelor.payment.R;
import com.solnelor.payment.databinding.ActivityPaymentPasswordBinding;
import com.solnelor.payment.view.CodeView;
import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;

import org.greenrobot.eventbus.EventBus;

public class PaymentPasswordActivity extends BaseActivity<ActivityPaymentPasswordBinding> {
    /**
     * Extra key under which the entered password is returned in the result Intent.
     */
    public static final String RESULT_PAY_PASSWORD = "payment_password";

    String amount;
    String title;
    int requestCode;
    String payType;

    /**
     * The extra keys used here must match the ones read in beforeSetContentView; requestCode is
     * stored both as an extra and as the startForResult code so the posted event can name it.
     */
    public static void actionStartForResult(Activity activity, String amount, String title, String payType, int requestCode) {
        Intent intent = new Intent(activity, PaymentPasswordActivity.class);
        intent.putExtra("STR", amount);
        intent.putExtra("INT", requestCode);
        intent.putExtra("STR1", title);
        intent.putExtra("STR2", payType);
        activity.startActivityForResult(intent, requestCode);
        AnimatorController.startFromBottom(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        amount = getIntent().getStringExtra("STR");
        title = getIntent().getStringExtra("STR1");
        // Missing request code falls back to 0, which is then what the posted event carries.
        requestCode = getIntent().getIntExtra("INT", 0);
        payType = getIntent().getStringExtra("STR2");
        return false;
    }

    @Override
    public void initView() {
        mBinding.codeView.setListener(new CodeView.Listener() {
            @Override
            public void onValueChanged(String value) {

            }

            @Override
            public void onComplete(String value) {
                // An empty value skips both the result and the event, so finish leaves the default
                // cancelled result.
                if (!TextUtils.isEmpty(value)) {
                    setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_PAY_PASSWORD, value));
                    PaymentPasswordEvent event = new PaymentPasswordEvent();
                    event.setRequestCode(requestCode);
                    event.setValue(value);
                    // The event lets listeners that did not start this activity for a result still
                    // receive the password, matched by requestCode.
                    EventBus.getDefault().post(event);
                }
                finish();
            }
        });
        mBinding.codeView.setShowType(2);
        // The code view accepts six characters; onComplete fires with that value.
        mBinding.codeView.setLength(6);
        mBinding.keyboardView.setCodeView(mBinding.codeView);
        mBinding.tvAmount.setText(amount);
        mBinding.tvTitle.setText(title);
        // Without a pay type the fixed currency symbol is shown; otherwise the pay type text
        // replaces it, e.g. a pay type "USDT" hides rmbSymbol and shows "USDT".
        if (TextUtils.isEmpty(payType)) {
            mBinding.rmbSymbol.setVisibility(View.VISIBLE);
            mBinding.tvMoneyType.setVisibility(View.GONE);
        } else {
            mBinding.rmbSymbol.setVisibility(View.GONE);
            mBinding.tvMoneyType.setVisibility(View.VISIBLE);
            mBinding.tvMoneyType.setText(payType);
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.ivClose,
                mBinding.codeView
        };
    }

    @Override
    protected void onBindClick(View v) {
        // A click that clickable() rejects is dropped entirely, so neither close nor keyboard
        // opening happens.
        if (!clickable()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.codeView) {
            // Tapping the code view reopens the keyboard after it has been hidden.
            mBinding.keyboardView.show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit transition applies to this finishing activity.
        overridePendingTransitionFinishToBottom();
    }
}
