/*
 * Reads the system Resources' display metrics on every call rather than a context's.
 */
package com.yang.ui.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and dp conversion from the system display metrics.
 */
public class DensityUtils {

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // Rounds to nearest with +0.5 and a cast: 3dp at density 2.625 is 7.875, so 8, not 7.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics()) + 0.5f);
    }
}
