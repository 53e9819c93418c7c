// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView): a View placeholder, no calls are made on it.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
