// Stand-in for Tencent GDT ads' NativeExpressAD: loads placeholder ad views, no network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);

        void onNoAD(AdError error);

        void onADClosed(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);
    }

    private final Context context;
    private final ADSize adSize;
    private final NativeExpressADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoOption videoOption;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    /** Posts onADLoaded with count placeholder views, or onNoAD when count is below 1. */
    public void loadAD(int count) {
        // The result is posted without any request, so onNoAD never reports a real failure; the
        // GDT SDK fetches ads from its servers for the posId, which this stub ignores.
        handler.post(() -> {
            if (count < 1) {
                listener.onNoAD(new AdError(5004, "no ad requested"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, adSize, listener));
            }
            listener.onADLoaded(views);
        });
    }
}
