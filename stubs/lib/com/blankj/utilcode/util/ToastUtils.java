// Stand-in for AndroidUtilCode (com.blankj.utilcode.util.ToastUtils): shows android Toasts on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(Utils.getApp().getText(resId), Toast.LENGTH_LONG);
    }

    /**
     * Each call shows a new Toast and leaves any earlier one showing, while AndroidUtilCode
     * cancels the previous toast before it shows the next.
     */
    private static void show(CharSequence text, int duration) {
        CharSequence shown = text == null ? "null" : text;
        Runnable r = () -> Toast.makeText(Utils.getApp(), shown, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
