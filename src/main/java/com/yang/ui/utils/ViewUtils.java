package com.yang.ui.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Strikes the text through (e.g. an old price).
     */
    public static void setTextViewMiddleLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
