/*
 * Builds the sheet in code as a vertical stack of 50dp white rows on a light grey background, and
 * docks the window at the bottom at full width. Each item row calls the consumer only when one is
 * subscribed, and dismisses either way.
 */
package com.yang.ui.dialog.ios;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.yang.ui.utils.DensityUtils;

/**
 * Bottom sheet listing the given items plus a cancel row; the consumer gets the tapped item's index
 * (cancel only dismisses).
 */
public class BottomListDialog extends Dialog {
    private final String[] items;
    private Consumer<Integer> consumer;

    public BottomListDialog(Context context, String[] items) {
        super(context);
        this.items = items;
    }

    public void subscribe(Consumer<Integer> consumer) {
        this.consumer = consumer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        for (int i = 0; i < items.length; i++) {
            // Copied to a final local so each row's lambda keeps its own index rather than the
            // loop variable.
            final int index = i;
            root.addView(createRow(items[i], v -> {
                if (consumer != null) {
                    consumer.accept(index);
                }
                dismiss();
            }), rowParams(i == 0 ? 0 : 1));
        }
        // An 8dp gap sets the cancel row apart; with an empty items array it is the only row.
        root.addView(createRow("取消", v -> dismiss()), rowParams(8));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // A transparent background replaces the default dialog frame, so the rows reach the
            // screen edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // FLAG_DIM_BEHIND below is what lets this dim level apply.
            lp.dimAmount = 0.35f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }
    }

    private TextView createRow(String text, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        tv.setOnClickListener(listener);
        return tv;
    }

    private LinearLayout.LayoutParams rowParams(int topMarginDp) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50));
        lp.topMargin = DensityUtils.dp2px(topMarginDp);
        return lp;
    }
}
