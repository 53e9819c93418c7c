/*
 * Builds a LinearLayout holding an ImageView followed by a TextView, and fills both from standard
 * android attributes in the XML. The shorter constructors chain to the three-argument one, which
 * does all the work. setText can change the text later and applies the same hide-when-empty rule.
 */
package com.yang.ui.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An icon + text element: android:src gives the icon, android:text (with android:textSize and
 * android:textColor) the text; either is hidden when absent.
 */
public class ElementView extends LinearLayout {
    // Sorted by attribute id, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.src, android.R.attr.text};

    private final ImageView imageView;
    private final TextView textView;

    public ElementView(Context context) {
        this(context, null);
    }

    public ElementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centers only when the XML set no android:gravity, so a gravity that LinearLayout already
        // read from XML is not overwritten.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        imageView = new ImageView(context);
        textView = new TextView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        if (a.hasValue(0)) {
            // getDimension already returns pixels, so the unit must be PX. Passing the value as sp
            // would scale it twice: 14sp at scaled density 3 is 42 px and would become 126 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
        }
        if (a.hasValue(1)) {
            textView.setTextColor(a.getColorStateList(1));
        }
        Drawable icon = a.getDrawable(2);
        CharSequence text = a.getText(3);
        // All values are copied out first, because the array must not be read after recycle.
        a.recycle();
        imageView.setImageDrawable(icon);
        imageView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        setText(text);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
