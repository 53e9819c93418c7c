/*
 * Builds the pad entirely in code: one horizontal row per KEYS entry, with each key a TextView
 * sharing its row equally. A tap reaches press, which calls delete on the CodeView given by
 * setCodeView for the delete key and input with the key's text for any other key. Taps before a
 * CodeView is set do nothing.
 */
package com.solnelor.payment.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number pad (1-9, 0, delete) that types into its CodeView.
 */
public class KeyboardView extends LinearLayout {
    private static final String DELETE = "⌫";
    /**
     * The empty string makes a blank cell that cannot be tapped, so 0 stays in the middle column.
     */
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};

    private CodeView codeView;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Key height of 52 dp in pixels, for example 104 at density 2.0, truncated by the cast.
        int keyHeight = (int) (52 * getResources().getDisplayMetrics().density);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                TextView tv = new TextView(context);
                tv.setText(key);
                tv.setTextSize(22);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setGravity(Gravity.CENTER);
                if (!key.isEmpty()) {
                    tv.setBackgroundColor(Color.WHITE);
                    tv.setOnClickListener(v -> press(key));
                }
                LayoutParams lp = new LayoutParams(0, keyHeight, 1);
                // The 1-pixel margins let the gray pad background show as lines between the white
                // keys.
                lp.setMargins(1, 1, 1, 1);
                line.addView(tv, lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setCodeView(CodeView codeView) {
        this.codeView = codeView;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    private void press(String key) {
        if (codeView == null) {
            return;
        }
        if (DELETE.equals(key)) {
            codeView.delete();
        } else {
            codeView.input(key);
        }
    }
}
