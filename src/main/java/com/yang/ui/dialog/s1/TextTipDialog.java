/*
 * Fills a DialogIosAlertBinding layout with the given strings and leaves inflation, window setup
 * and click wiring to BaseDialog. The shorter constructor supplies fixed button labels.
 */
package com.yang.ui.dialog.s1;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.yang.base.R;
import com.yang.base.databinding.DialogIosAlertBinding;
import com.yang.ui.dialog.BaseDialog;
import com.yang.ui.dialog.params.WindowParams;
import com.yang.ui.utils.DensityUtils;

/**
 * Alert with a content text, an optional title ("" hides it) and two buttons: the consumer gets 0
 * for the left button and 1 for the right one; either dismisses.
 */
public class TextTipDialog extends BaseDialog<DialogIosAlertBinding, Integer> {
    private final String content;
    private final String title;
    private final String left;
    private final String right;

    public TextTipDialog(Context context, String content, String title) {
        this(context, content, title, "取消", "确定");
    }

    public TextTipDialog(Context context, String content, String title, String left, String right) {
        super(context, R.style.MineDialog_CenterDialog);
        this.content = content;
        this.title = title;
        this.left = left;
        this.right = right;
    }

    @Override
    protected void initView(View root) {
        // An empty or null title hides the view; its text is set either way.
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);
        mBinding.tvLeft.setText(left);
        mBinding.tvRight.setText(right);
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.5f)
                .setWidth((int) (DensityUtils.getScreenWidth() * 0.76f));
    }

    @Override
    protected View[] getClickViews() {
        // Called after BaseDialog has inflated mBinding, so both views exist.
        return new View[]{mBinding.tvLeft, mBinding.tvRight};
    }

    @Override
    protected void onBindClick(View v) {
        if (consumer != null) {
            // Any view other than tvRight maps to 0, and only these two are registered, so 0 means
            // tvLeft. The dialog dismisses whether or not a consumer is set.
            consumer.accept(v == mBinding.tvRight ? 1 : 0);
        }
        dismiss();
    }
}
