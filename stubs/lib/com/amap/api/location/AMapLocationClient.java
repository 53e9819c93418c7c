// Stand-in for AMap location's AMapLocationClient: the fix comes from the ulife.location setting ("lat,lng" or "lat,lng,cityCode,city,address").
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(readFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * The location mode in the option is never read, so every mode gives the same fix; the real
     * client chooses its positioning sources by that mode.
     */
    private AMapLocation readFix() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty("ulife.location");
        if (setting == null || setting.trim().isEmpty()) {
            location.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location fix (ulife.location is not set)");
            return location;
        }
        String[] parts = setting.split(",", 5);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "bad ulife.location: " + setting);
            return location;
        }
        if (parts.length == 5 && option.isNeedAddress()) {
            location.setPlace(parts[2].trim(), parts[3].trim(), parts[4].trim());
        }
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
