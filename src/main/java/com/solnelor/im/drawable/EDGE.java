package com.solnelor.im.drawable;

/**
 * 用于配置 需要让气泡的角 显示的方位：LEFT 在气泡左侧绘制角，RIGHT 在气泡右侧绘制角。
 */

public enum EDGE {

    /**
     * Any value other than RIGHT, null included, takes the left-angle branch in
     * ZadItemDrawable.setBounds.
     */
    LEFT,RIGHT;
}
