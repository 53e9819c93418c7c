package com.yang.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

public class EditCheckHelper {

    /**
     * True when value is not empty; otherwise shows toastIfEmpty and returns false.
     */
    public static boolean checkEmpty(String value, String toastIfEmpty) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort(toastIfEmpty);
            return false;
        }
        return true;
    }
}
