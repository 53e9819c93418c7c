/*
 * Lays out three TextViews in a row (minus, number, plus) and keeps them in step with num and min
 * through refresh. refresh shows num and disables minus at the minimum. Taps go through change,
 * which rejects values below min and has no upper limit. setMin and setNum clamp num without
 * telling the listener.
 */
package com.yang.ui.stepper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.ui.utils.DensityUtils;

/**
 * A "- num +" counter that never goes below its minimum (1 unless set). Only the buttons notify the
 * listener; setNum does not.
 */
public class StepperView extends LinearLayout {
    private final TextView tvMinus;
    private final TextView tvNum;
    private final TextView tvPlus;
    private int min = 1;
    private int num = 1;
    private OnStepperChangedListener listener;

    public StepperView(Context context) {
        this(context, null);
    }

    public StepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvMinus = cell("-");
        tvNum = cell("");
        tvPlus = cell("+");
        tvMinus.setOnClickListener(v -> change(num - 1));
        tvPlus.setOnClickListener(v -> change(num + 1));
        // Needed for the first paint: tvNum starts empty, and minus must start disabled because
        // num equals min.
        refresh();
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(14);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        tv.setMinWidth(DensityUtils.dp2px(28));
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(28)));
        return tv;
    }

    private void change(int newNum) {
        // Example: with min 1 and num 1, a minus tap asks for 0 and is ignored. From num 2 it
        // moves to 1, and refresh then disables minus.
        if (newNum < min) {
            return;
        }
        num = newNum;
        refresh();
        if (listener != null) {
            listener.onStepperChanged(this, num);
        }
    }

    private void refresh() {
        tvNum.setText(String.valueOf(num));
        tvMinus.setEnabled(num > min);
        tvMinus.setAlpha(num > min ? 1f : 0.4f);
    }

    public void setMin(int min) {
        this.min = min;
        // Lowering min leaves num alone and re-enables minus. Raising min above num lifts num: num
        // 1 followed by setMin(3) gives 3.
        if (num < min) {
            num = min;
        }
        refresh();
    }

    public void setNum(int num) {
        this.num = Math.max(num, min);
        refresh();
    }

    public int getNum() {
        return num;
    }

    public void setListener(OnStepperChangedListener listener) {
        this.listener = listener;
    }

    public interface OnStepperChangedListener {
        void onStepperChanged(StepperView view, int num);
    }
}
