// Stand-in for Tencent GDT ads' NativeExpressADView: a FrameLayout showing the placeholder text "AD".
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {

    /** What the ad shows; the placeholder is a text ad, pattern type 1 (2 would be video). */
    public static class AdData {
        public int getAdPatternType() {
            return 1;
        }
    }

    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData = new AdData();
    private NativeExpressMediaListener mediaListener;
    private boolean exposed;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        int w = size.getWidth() > 0 ? (int) (size.getWidth() * density) : LayoutParams.MATCH_PARENT;
        int h = size.getHeight() > 0 ? (int) (size.getHeight() * density) : LayoutParams.WRAP_CONTENT;
        setLayoutParams(new LayoutParams(w, h));
        // A click only calls onADClicked: no landing page opens and onADLeftApplication is never
        // sent, unlike the GDT SDK, which opens the ad's target.
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Adds the placeholder text and posts onRenderSuccess. */
    public void render() {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("AD");
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        new Handler(Looper.getMainLooper()).post(() -> listener.onRenderSuccess(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public void destroy() {
        removeAllViews();
        mediaListener = null;
    }
}
