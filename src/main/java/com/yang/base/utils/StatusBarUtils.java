/*
 * Adjusts an activity's status bar: makes it transparent with content drawn beneath it, switches
 * the icon colour, and sizes a placeholder view to fill the space under the bar. Each flag change
 * reads the current system UI flags and sets or clears one bit, so the other flags stay as they
 * were.
 */
package com.yang.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtils {

    /**
     * Lets the window draw under a transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark status bar icons, for light backgrounds.
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Light status bar icons, for dark backgrounds.
     */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Gives the placeholder view under the status bar its height and colour (alpha 0..255).
     */
    public static void setFakeStatusParams(View fakeStatusBar, int color, int alpha) {
        if (fakeStatusBar == null) {
            return;
        }
        // When the view has no layout params yet, only the colour is applied.
        ViewGroup.LayoutParams lp = fakeStatusBar.getLayoutParams();
        if (lp != null) {
            lp.height = getStatusBarHeight(fakeStatusBar);
            fakeStatusBar.setLayoutParams(lp);
        }
        // Only the RGB of color is kept and alpha replaces its own alpha: red with alpha 128 gives
        // a half-transparent red.
        fakeStatusBar.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public static int getStatusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the system has no such dimen.
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }
}
