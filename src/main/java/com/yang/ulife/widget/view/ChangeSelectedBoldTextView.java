/*
 * A TextView that draws bold text in the default typeface while selected and normal sans-serif
 * text otherwise. The typeface is reapplied after every draw from the current selected state.
 */
package com.yang.ulife.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ChangeSelectedBoldTextView extends AppCompatTextView {

    public ChangeSelectedBoldTextView(Context context) {
        super(context);
    }

    public ChangeSelectedBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeSelectedBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Chooses the typeface from isSelected() each time it runs, so a selection change needs no
     * extra call from outside.
     */
    private void initSize() {
        if(isSelected()) {
            setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The typeface is set after the superclass draws, so a frame uses the previous typeface.
        // Changing the typeface invalidates the view, and the following draw shows the new style.
        super.onDraw(canvas);
        initSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only delegates to the superclass; the bold switch does not touch measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
