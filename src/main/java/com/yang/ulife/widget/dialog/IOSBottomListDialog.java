/*
 * Bottom sheet offering image, video or cancel, reporting 0, 1 or -1 respectively to the inherited
 * consumer and dismissing after any of the three buttons.
 */
package com.yang.ulife.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yang.ui.dialog.BaseDialog;
import com.yang.ui.dialog.params.WindowParams;
import com.yang.ulife.R;
import com.yang.ulife.databinding.DialogIosBottomListBinding;

public class IOSBottomListDialog extends BaseDialog<DialogIosBottomListBinding, Integer> {

    public IOSBottomListDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected WindowParams getWindowParams() {
        // Spans the full width, sizes to its content and dims the background at 0.35, lighter than
        // the 0.5 used by the other dialogs here.
        return new WindowParams()
                .setGravity(Gravity.BOTTOM)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDimAmount(0.35f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvImage, mBinding.tvVideo, mBinding.btnCancel};
    }

    @Override
    protected void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tvImage:
                if (consumer != null) {
                    consumer.accept(0);
                }
                break;
            case R.id.tvVideo:
                if (consumer != null) {
                    consumer.accept(1);
                }
                break;
            case R.id.btnCancel:
                if (consumer != null) {
                    consumer.accept(-1);
                }
                break;
        }
        // Runs after the switch, so the dialog closes even when no consumer is set.
        dismiss();
    }
}
