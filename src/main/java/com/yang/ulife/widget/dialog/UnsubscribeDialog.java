/*
 * Centered confirmation dialog, 76% of the screen wide, that reports the choice through the
 * inherited consumer (1 for submit, 0 for cancel) and then closes itself.
 */
package com.yang.ulife.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.yang.ui.dialog.BaseDialog;
import com.yang.ui.dialog.params.WindowParams;
import com.yang.ui.utils.DensityUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.DialogUnsubscribeTipBinding;

public class UnsubscribeDialog extends BaseDialog<DialogUnsubscribeTipBinding,Integer> {




    public UnsubscribeDialog(Context context) {
        super(context,R.style.MineDialog_CenterDialog);
    }

    @Override
    protected WindowParams getWindowParams() {
        // Width is a fraction of the screen width; for example, 1080 px × 0.76 = 820.8, which the
        // cast truncates to 820.
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.5f).setWidth((int) (DensityUtils.getScreenWidth() * 0.76f));
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.submit,mBinding.cancel};
    }

    @Override
    protected void onBindClick(View view) {
        switch (view.getId()){
            // The consumer may be unset; the dialog is dismissed either way.
            case R.id.submit:{
                if (consumer != null) {
                    consumer.accept(1);
                }
                dismiss();
                break;
            }
            case R.id.cancel:{
                if (consumer != null) {
                    consumer.accept(0);
                }
                dismiss();
                break;
            }
        }
    }

}
