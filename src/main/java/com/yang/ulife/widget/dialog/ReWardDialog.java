/*
 * Centered dialog that shows a single bean count and reports 1 to the inherited consumer when its
 * only button is tapped.
 */
package com.yang.ulife.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.yang.ui.dialog.BaseDialog;
import com.yang.ui.dialog.params.WindowParams;
import com.yang.ui.utils.DensityUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.DialogRewardBinding;

public class ReWardDialog extends BaseDialog<DialogRewardBinding, Integer> {

    int singleDou;

    public ReWardDialog(Context context, int singleDou) {
        super(context, R.style.MineDialog_CenterDialog);
        this.singleDou = singleDou;
    }

    @Override
    protected WindowParams getWindowParams() {
        // Width is 60% of the screen and height is 1.305 times that width: a 1080 px screen gives
        // 648 by 845 px.
        int width = (int) (DensityUtils.getScreenWidth() * 0.6f);
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.5f)
                .setWidth(width)
                .setHeight((int) (width * 1.305f));

    }

    @Override
    protected void initView(View view) {
        mBinding.tvNumber.setText(String.valueOf(singleDou));
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View view) {
        // Nothing here calls dismiss, so the dialog stays showing after the consumer runs.
        if (view.getId() == R.id.btnSubmit) {
            if (consumer != null) {
                consumer.accept(1);
            }
        }
    }
}
