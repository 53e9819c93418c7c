package com.yang.common.browser;

import android.widget.TextView;

import com.yang.ui.utils.ViewUtils;

public class LViewUtils {

    /**
     * Strikes the text through (e.g. an old price).
     */
    public static void setTextViewMiddleLine(TextView textView) {
        ViewUtils.setTextViewMiddleLine(textView);
    }
}
