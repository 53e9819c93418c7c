/*
 * Holds four window settings, with defaults of centered gravity, half dimming, full width and
 * content height. Each setter returns this so calls chain, as TextTipDialog does.
 */
package com.yang.ui.dialog.params;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Window gravity, dim and size applied by BaseDialog.
 */
public class WindowParams {
    private int gravity = Gravity.CENTER;
    private float dimAmount = 0.5f;
    /**
     * Width and height are raw WindowManager values: a pixel count, or the MATCH_PARENT or
     * WRAP_CONTENT constant.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public WindowParams setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public WindowParams setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public WindowParams setWidth(int width) {
        this.width = width;
        return this;
    }

    public WindowParams setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
