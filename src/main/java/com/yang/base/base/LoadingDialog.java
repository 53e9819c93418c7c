package com.yang.base.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.yang.base.R;

/**
 * The "loading" dialog shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_dialog_loading);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the dialog with message under the spinner, or the default text when it is empty.
     */
    public void show(String message) {
        TextView tv = findViewById(R.id.tvLoadingTxt);
        if (TextUtils.isEmpty(message)) {
            tv.setText(R.string.base_loading);
        } else {
            tv.setText(message);
        }
        if (!isShowing()) {
            show();
        }
    }
}
