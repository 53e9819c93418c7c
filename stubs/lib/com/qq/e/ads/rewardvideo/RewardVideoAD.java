// Stand-in for Tencent GDT ads' RewardVideoAD: a placeholder reward video, no network, no video.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    /** Posts onADLoad then onVideoCached. */
    public void loadAD() {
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

    /** Posts onADShow, onADExpose, onVideoComplete, onReward and onADClose, in that order. */
    public void showAD() {
        if (!isValid()) {
            return;
        }
        shown = true;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            String userId = options == null ? "" : options.getUserId();
            reward.put("transId", userId + "_" + System.currentTimeMillis());
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
