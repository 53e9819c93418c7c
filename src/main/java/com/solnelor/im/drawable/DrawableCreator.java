/*
 * Four factories build chat bubble backgrounds through ZadItemDrawable.Builder. All four use the
 * same shape: an 8dp-tall, 5dp-wide tail placed 12dp below the top, a 3dp corner radius and the
 * white color resource. The "To" variants put the tail on the left and the "Me" variants on the
 * right, so each Im factory builds the same drawable as its Dynamic counterpart.
 */
package com.solnelor.im.drawable;

import android.content.Context;

import com.solnelor.im.R;

public class DrawableCreator {


    public static ZadItemDrawable createDrawableImTo(Context context) {

        // Each call returns a new instance, because every ZadItemDrawable keeps its own Path and
        // Paint, so one bubble's bounds never reshape another's.
        return new ZadItemDrawable.Builder(context)
                .angleHeight(8)
                .angleWidth(5)
                .color(R.color.white)
                //① 用于配置 需要让气泡的角 显示的方位。
                .edge(EDGE.LEFT)
                .radius(3)
                .angleToTopDP(12).build();

    }

    public static ZadItemDrawable createDrawableImMe(Context context) {

        return new ZadItemDrawable.Builder(context)
                .angleHeight(8)
                .angleWidth(5)
                .color(R.color.white)
                .edge(EDGE.RIGHT)
                .radius(3)
                .angleToTopDP(12).build();

    }

    public static ZadItemDrawable createDrawableDynamicMe(Context context) {

        return new ZadItemDrawable.Builder(context)
                .angleHeight(8)
                .angleWidth(5)
                .color(R.color.white)
                .edge(EDGE.RIGHT)
                .radius(3)
                .angleToTopDP(12).build();
    }

    public static ZadItemDrawable createDrawableDynamicTo(Context context) {

        return new ZadItemDrawable.Builder(context)
                .angleHeight(8)
                .angleWidth(5)
                .color(R.color.white)
                .edge(EDGE.LEFT)
                .radius(3)
                .angleToTopDP(12).build();
    }
}
