/*
 * Shows a centered agreement prompt with two highlighted, tappable phrases. It reports the answer
 * through the inherited consumer: 1 for submit and 0 for cancel, and either button dismisses.
 * initView builds the styled text once the binding exists. Tapping a phrase opens
 * AgreementActivity with a different code, so the dialog must be created with an Activity context.
 * Touches outside the window do not close it, so the user has to press one of the two buttons.
 */
package com.yang.ulife.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.yang.base.utils.SpanUtils;
import com.yang.ui.dialog.BaseDialog;
import com.yang.ui.dialog.params.WindowParams;
import com.yang.ui.utils.DensityUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.DialogAuthTipBinding;
import com.yang.ulife.ui.activity.account.AgreementActivity;

public class AuthTipDialog extends BaseDialog<DialogAuthTipBinding, Integer> {

    Context mContext;

    public AuthTipDialog(Context context) {
        super(context, R.style.MineDialog_CenterDialog);
        this.mContext = context;
    }


    @Override
    protected WindowParams getWindowParams() {
        // Width is 76% of the screen, truncated: a 1080 px screen gives 820 px.
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.5f)
                .setWidth((int) (DensityUtils.getScreenWidth() * 0.76f));
    }

    @Override
    protected void initView(View view) {
        initBottomTip();
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.submit, mBinding.cancel};
    }

    @Override
    protected void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (consumer != null) {
                    consumer.accept(1);
                }
                dismiss();
                break;
            case R.id.cancel:
                if (consumer != null) {
                    consumer.accept(0);
                }
                dismiss();
                break;
        }
    }

    private void initBottomTip() {
        String content = mContext.getResources().getString(R.string.agreementTip);
        String mask1 = context.getResources().getString(R.string.extra4);
        String mask2 = context.getResources().getString(R.string.extra5);

        final AuthTipDialog authTipDialog = this;
        // Both masked phrases get the same color and call onclickTip with the position SpanUtils
        // reports for the tapped phrase.
        SpannableString spannableString = SpanUtils.generateSpannableString(new SpanUtils.SpanParams().setOriginalStr(content).setTargetCollection(new String[]{mask1, mask2}).setTargetColor(Color.parseColor("#D64D70"))
                .setConsumer(position -> authTipDialog.onclickTip((int) position)));
        mBinding.tvContent.setText(spannableString);

        // Clickable spans only receive taps once LinkMovementMethod is set. The fully transparent
        // highlight color stops a colored block from flashing behind a tapped phrase.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * Position 0 starts AgreementActivity with 2 and position 1 starts it with 1; any other value
     * does nothing. The cast requires the constructor's context to be an Activity.
     */
    private void onclickTip(int position) {
        if (position == 0) {
            AgreementActivity.actionStart((Activity) mContext, 2);
        }
        if (position == 1) {
            AgreementActivity.actionStart((Activity) mContext, 1);
        }
    }


    @Override
    protected boolean canceledOnTouchOutside() {
        return false;
    }
}
