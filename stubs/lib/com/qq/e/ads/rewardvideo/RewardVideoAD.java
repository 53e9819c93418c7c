// Stand-in for Tencent GDT ads' RewardVideoAD: a placeholder reward video, no network, no video.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {

    private static final long PLAY_MILLIS = 1500;

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        // The context is ignored, while the GDT SDK uses it to open its full-screen video player.
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    /** Posts onADLoad then onVideoCached. */
    public void loadAD() {
        // Loading never fails here, so onError is never called, unlike the GDT SDK, which can
        // report network or no-fill errors.
        handler.post(() -> {
            loaded = true;
            shown = false;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    /** No price is known without the ad network. */
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("posId", posId);
        return info;
    }

    /** Posts onADShow and onADExpose; the video then plays for PLAY_MILLIS before onVideoComplete, onReward and onADClose. */
    public void showAD() {
        if (!isValid()) {
            return;
        }
        shown = true;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
        String userId = options == null ? "" : options.getUserId();
        new Thread(() -> {
            try {
                Thread.sleep(PLAY_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            handler.post(() -> {
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", userId + "_" + System.currentTimeMillis());
                listener.onReward(reward);
                listener.onADClose();
            });
        }, "reward-video").start();
    }
}
