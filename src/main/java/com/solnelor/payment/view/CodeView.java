/*
 * Shows a fixed number of boxes and fills them as the caller feeds digits through input and
 * removes them through delete; it takes no keyboard input of its own. Each change redraws and
 * reports the whole value, and reaching the full length also reports onComplete. Sizing assumes
 * square boxes unless the height is fixed.
 */
package com.solnelor.payment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of boxes filled one digit at a time (plain, or dots with show type 2). Listeners hear of
 * every change and of the completed code.
 */
public class CodeView extends View {
    private static final int SHOW_TYPE_PLAIN = 1;
    private static final int SHOW_TYPE_PASSWORD = 2;

    private final StringBuilder value = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int length = 6;
    private int showType = SHOW_TYPE_PLAIN;
    private Listener listener;

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(22 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setShowType(int showType) {
        this.showType = showType;
        invalidate();
    }

    public void setLength(int length) {
        this.length = length;
        // Shortening the length drops trailing digits without calling the listener.
        if (value.length() > length) {
            value.setLength(length);
        }
        invalidate();
    }

    /**
     * Appends one digit; ignored once the code is complete.
     */
    public void input(String digit) {
        if (value.length() >= length) {
            return;
        }
        value.append(digit);
        changed();
        // Fires after onValueChanged and only on the step that reaches the length, since further
        // input returns early.
        if (value.length() == length && listener != null) {
            listener.onComplete(value.toString());
        }
    }

    public void delete() {
        if (value.length() > 0) {
            value.setLength(value.length() - 1);
            changed();
        }
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onValueChanged(value.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact height, one box width becomes the height: width 600 with length 6 gives
        // 100; Math.max keeps a length of 0 from dividing by zero.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : Math.max(width / Math.max(length, 1), getSuggestedMinimumHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = (float) getWidth() / length;
        // Each box is a square as large as both slot width and view height allow, centered in its
        // slot and vertically.
        float size = Math.min(box, getHeight());
        float top = (getHeight() - size) / 2;
        for (int i = 0; i < length; i++) {
            float left = i * box + (box - size) / 2;
            canvas.drawRect(left, top, left + size, top + size, boxPaint);
            if (i >= value.length()) {
                continue;
            }
            float cx = left + size / 2;
            float cy = top + size / 2;
            if (showType == SHOW_TYPE_PASSWORD) {
                // Radius one eighth of the box, e.g. 12.5 px in a 100 px box.
                canvas.drawCircle(cx, cy, size / 8, textPaint);
            } else {
                // ascent is negative, so subtracting half of ascent plus descent puts the glyph's
                // middle on cy.
                canvas.drawText(value.substring(i, i + 1), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
    }

    public interface Listener {
        void onValueChanged(String value);

        void onComplete(String value);
    }
}
