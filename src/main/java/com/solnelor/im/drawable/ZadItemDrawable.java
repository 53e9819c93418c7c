/*
 * Draws a rounded chat-bubble shape with a small curved tail on one side and fills it with a
 * single Paint. The nested Builder collects sizes in dp, the tail side, the radius and a color
 * resource id, and the private constructor resolves the color and the screen density. setBounds
 * converts those values to pixels and builds the Path for the given bounds, and draw only fills
 * that path, so nothing appears before bounds are set. Alpha and color filter changes go straight
 * to the shared Paint.
 */
package com.solnelor.im.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.solnelor.im.R;

public class ZadItemDrawable extends Drawable {


    /**
     * Pixels per dp, read once at construction; every dp size is multiplied by it while the path
     * is built.
     */
    final float density;
    Paint mPaint;
    Path mPath;

    float mAngleHeightDP;
    float mAngleWidthDP;
    float mAngleToTopDP;


    int radius;//气泡圆角大小
    EDGE mEdge;

    /**
     * Guards path building in setBounds; that method sets it back to true, so the path is rebuilt
     * on every call.
     */
    private boolean isFistInitTag = true;

    private ZadItemDrawable(Builder builder) {

        final Context context = builder.context;
        // 获取屏幕密度
        this.density = context.getResources().getDisplayMetrics().density;
        this.mAngleHeightDP = builder.angleHeightDP;
        this.mAngleWidthDP = builder.angleWidthDP;
        this.mAngleToTopDP = builder.mAngleToTopDP;
        this.radius = builder.radius;
        this.mEdge = builder.edge;
        //绘制图像
        this.mPaint = new Paint();

        int color = builder.color;
        // The builder carries a resource id rather than an ARGB value, so it is resolved through
        // Resources here.
        mPaint.setColor(context.getResources().getColor(color));
        //抗锯齿
        this.mPaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {

        if (mPath != null) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public void setAlpha(int i) {
        mPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    /**
     * bounds的各个参数也就是所需要绘制的气泡的最外围的边界
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {

        if (isFistInitTag) {
            // With RIGHT the tail takes the last angleWidth dp of the bounds, so the right-hand
            // corner rectangles and edge move left by that width while the left side uses the full
            // bounds.
            if (mEdge == EDGE.RIGHT) {
                float newLeft = left;
                float newTop = top;
                float newRight = right;
                float newBottom = bottom;
                // 矩形区域 左上角
                RectF recLeftTop = new RectF(newLeft, newTop, newLeft + 2 * radius * density, newTop + 2 * radius * density);

                // 矩形区域 右上角
                RectF recRightTop = new RectF(newRight - 2 * radius * density - (mAngleWidthDP * density), newTop, newRight - (mAngleWidthDP * density), newTop + 2 * radius * density);

                // 矩形区域 左下角
                RectF recLeftBottom = new RectF(newLeft, newBottom - 2 * radius * density, newLeft + 2 * radius * density, newBottom);

                // 矩形区域 右下角
                RectF recRightBottom = new RectF(newRight - (radius * 2) * density - (mAngleWidthDP * density), newBottom - (radius * 2) * density, newRight - mAngleWidthDP * density, newBottom);

                // Example at density 2 with the factory values (5×8dp tail, 12dp down): the tail
                // leaves the body edge 24px below the top, bends toward a control point on the
                // outer bound at 32px and rejoins at 40px. A quadratic curve only reaches halfway
                // to its control point, so the tip sits 5px inside the bound.
                mPath = new Path();

                // 左上角 圆角
                mPath.moveTo(newLeft, newTop + radius * density);
                // Angles run clockwise in screen coordinates: 180→270 is top-left, 270→360
                // top-right, 0→90 bottom-right and 90→180 bottom-left. Each arcTo also draws a
                // straight line from the current point to the start of its arc.
                mPath.arcTo(recLeftTop, 180, 90);
                //上边线
                mPath.lineTo(newRight - radius * density - (mAngleWidthDP * density), newTop);
                // 右上角 圆角
                mPath.arcTo(recRightTop, 270, 90);
                //右边线
                mPath.lineTo(newRight - mAngleWidthDP * density, newTop + mAngleToTopDP * density);

                // 三角
                mPath.quadTo(newRight, newTop + mAngleToTopDP * density + mAngleHeightDP * density / 2, newRight - mAngleWidthDP * density, newTop + mAngleToTopDP * density + mAngleHeightDP * density);
                mPath.lineTo(newRight - mAngleWidthDP * density, newBottom - radius * density);
                // 右下角
                mPath.arcTo(recRightBottom, 0, 90);
                //下 边线
                mPath.lineTo(newLeft + radius * density, newBottom);
                // 左下角
                mPath.arcTo(recLeftBottom, 90, 90);

                // close joins the end of the bottom-left arc back to the start point, which forms
                // the left edge.
                mPath.close();
            } else {

                // LEFT, or any value other than RIGHT including null, gets the mirror layout: the
                // left corners and edge move right by the tail width, and the tail is drawn last,
                // going up the left side.
                float newLeft = left;
                float newTop = top;
                float newRight = right;
                float newBottom = bottom;

                // 矩形区域 左上角
                RectF recLeftTop = new RectF(newLeft + (mAngleWidthDP * density), newTop, newLeft + (mAngleWidthDP * density) + 2 * radius * density, newTop + 2 * radius * density);

                // 矩形区域 右上角
                RectF recRightTop = new RectF(newRight - 2 * radius * density, newTop, newRight, newTop + 2 * radius * density);

                // 矩形区域 左下角
                RectF recLeftBottom = new RectF(newLeft + (mAngleWidthDP * density), newBottom - 2 * radius * density, newLeft + (mAngleWidthDP * density) + 2 * radius * density, newBottom);

                // 矩形区域 右下角
                RectF recRightBottom = new RectF(newRight - (radius * 2) * density, newBottom - (radius * 2) * density, newRight, newBottom);

                mPath = new Path();

                // 左上角 圆角
                mPath.moveTo(newLeft + (mAngleWidthDP * density), newTop + radius * density);
                mPath.arcTo(recLeftTop, 180, 90);
                //上边线
                mPath.lineTo(newRight - radius * density, newTop);
                // 右上角 圆角
                mPath.arcTo(recRightTop, 270, 90);
                //右边线
                mPath.lineTo(newRight, newBottom - radius * density);
                // 右下角
                mPath.arcTo(recRightBottom, 0, 90);
                //下 边线
                mPath.lineTo(newLeft + (mAngleWidthDP * density) + radius * density, newBottom);
                // 左下角
                mPath.arcTo(recLeftBottom, 90, 90);
                //左边线
                mPath.lineTo(newLeft + (mAngleWidthDP * density), newTop + mAngleToTopDP * density + mAngleHeightDP * density);
                //三角
                mPath.quadTo(newLeft, newTop + mAngleToTopDP * density + mAngleHeightDP * density / 2, newLeft + mAngleWidthDP * density, newTop + mAngleToTopDP * density);

                // The curve ends at the tail's upper point, straight below the start point, so
                // close draws the remaining short stretch of the left edge.
                mPath.close();
            }

            isFistInitTag = true;
        }
        super.setBounds(left, top, right, bottom);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Defaults when a setter is not called: a 10×10dp tail 10dp from the top, radius 5, the RIGHT
     * edge and the white color resource.
     */
    public static class Builder {

        EDGE edge = EDGE.RIGHT;
        float angleHeightDP = 10;
        float angleWidthDP = 10;
        float mAngleToTopDP = 10;
        int radius = 5;
        int color = R.color.white;

        Context context;

        public Builder(Context context) {

            this.context = context;
        }

        public Builder angleHeight(float v) {
            this.angleHeightDP = v;
            return this;
        }

        public Builder angleWidth(float v) {
            this.angleWidthDP = v;
            return this;
        }

        public Builder angleToTopDP(float v) {
            this.mAngleToTopDP = v;
            return this;
        }

        public Builder radius(int v) {
            this.radius = v;
            return this;
        }

        public Builder edge(EDGE v) {
            this.edge = v;
            return this;
        }

        /**
         * Expects a color resource id, which the constructor passes to getColor.
         */
        public Builder color(int v) {
            this.color = v;
            return this;
        }

        public ZadItemDrawable build() {
            return new ZadItemDrawable(this);
        }
    }

}
