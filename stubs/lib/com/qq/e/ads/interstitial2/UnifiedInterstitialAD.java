// Stand-in for Tencent GDT ads' UnifiedInterstitialAD: a placeholder interstitial, no network, no video.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

public class UnifiedInterstitialAD {

    private static int shownCount;

    private final UnifiedInterstitialADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private int maxVideoDuration;
    private boolean loaded;
    private boolean showing;
    private boolean shown;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        // The activity and posId are ignored here, while the GDT SDK uses them to request the ad
        // and show it over that activity.
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMaxVideoDuration(int seconds) {
        this.maxVideoDuration = seconds;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Posts onADReceive then onRenderSuccess. */
    public void loadAD() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            shown = false;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded && !shown && !destroyed;
    }

    /** Runs onADOpened and onADExposure. */
    public void show() {
        if (!isValid()) {
            return;
        }
        shown = true;
        showing = true;
        shownCount++;
        // Both callbacks run synchronously inside show and nothing is drawn, whereas the GDT SDK
        // displays the interstitial on screen.
        listener.onADOpened();
        listener.onADExposure();
    }

    public void showAsPopupWindow() {
        show();
    }

    /** Test hook: how many interstitials have been shown in this process. */
    public static int shownCount() {
        return shownCount;
    }

    /** Runs onADClosed if the ad is showing. */
    public void close() {
        if (showing) {
            showing = false;
            listener.onADClosed();
        }
    }

    public void destroy() {
        // Destroying while the ad is showing clears the flag without calling onADClosed.
        destroyed = true;
        showing = false;
    }
}
