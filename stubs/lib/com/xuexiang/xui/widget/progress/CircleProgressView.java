// Stand-in for XUI (com.xuexiang.xui.widget.progress.CircleProgressView): draws a 0-100 progress arc.
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * No XML attributes are read, so the arc always has a 4dp stroke, a light gray track and white
     * progress, unlike XUI's configurable view.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
