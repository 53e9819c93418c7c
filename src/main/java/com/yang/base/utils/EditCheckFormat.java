package com.yang.base.utils;

import android.widget.EditText;

/**
 * Reads an input field as trimmed text or as a number (0 when empty or not a number).
 */
public class EditCheckFormat {

    public static String asString(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public static int asInteger(EditText editText) {
        try {
            return Integer.parseInt(asString(editText));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float asFloat(EditText editText) {
        try {
            return Float.parseFloat(asString(editText));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
