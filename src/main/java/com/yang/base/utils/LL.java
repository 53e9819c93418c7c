/*
 * Sends verbose, info and error messages to the Android log under the fixed tag TAG.
 */
package com.yang.base.utils;

import android.util.Log;

/**
 * Log shortcuts under one tag.
 */
public class LL {
    private static final String TAG = "ULife";

    public static void V(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.v(TAG, String.valueOf(msg));
    }

    public static void I(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void E(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
