/*
 * Applies enter and exit animation pairs to an activity; each call must come right after
 * startActivity, since overridePendingTransition only affects the transition just requested.
 */
package com.yang.base.controller;

import android.app.Activity;

import com.yang.base.R;

/**
 * Screen transitions for starting a screen; BaseActivity has the matching finish transitions.
 */
public class AnimatorController {

    public static void startFromRight(Activity activity) {
        activity.overridePendingTransition(R.anim.base_in_from_right, R.anim.base_out_to_left);
    }

    public static void startAlpha(Activity activity) {
        activity.overridePendingTransition(R.anim.base_alpha_in, R.anim.base_alpha_out);
    }

    public static void startFromBottom(Activity activity) {
        // base_stay keeps the old screen in place while the new one rises over it.
        activity.overridePendingTransition(R.anim.base_in_from_bottom, R.anim.base_stay);
    }
}
