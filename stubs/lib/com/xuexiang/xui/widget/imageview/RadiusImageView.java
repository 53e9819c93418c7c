// Stand-in for XUI (com.xuexiang.xui.widget.imageview.RadiusImageView): used as a plain AppCompatImageView.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Corners are never rounded here; XUI's version clips the image to a radius or circle.
 */
public class RadiusImageView extends AppCompatImageView {

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
