// Part of the AMap search stand-in (no AMap counterpart): main-thread delivery and places derived from their names.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

public final class ServiceStub {

    private static final double METERS_PER_DEGREE = 111320.0;

    private ServiceStub() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A point inside mainland China's core (lat 22-42, lng 100-122), the same for the same text. */
    public static LatLonPoint pointFor(String text) {
        long h = text.hashCode() * 0x9E3779B97F4A7C15L;
        double latFrac = ((h >>> 40) & 0xFFFFFF) / (double) 0xFFFFFF;
        double lngFrac = ((h >>> 16) & 0xFFFFFF) / (double) 0xFFFFFF;
        return new LatLonPoint(round(22.0 + 20.0 * latFrac), round(100.0 + 22.0 * lngFrac));
    }

    /** The point at this many meters from center along the bearing (degrees clockwise from north). */
    public static LatLonPoint offset(LatLonPoint center, double meters, double bearing) {
        double rad = Math.toRadians(bearing);
        double dLat = meters * Math.cos(rad) / METERS_PER_DEGREE;
        double dLng = meters * Math.sin(rad) / (METERS_PER_DEGREE * Math.cos(Math.toRadians(center.getLatitude())));
        return new LatLonPoint(round(center.getLatitude() + dLat), round(center.getLongitude() + dLng));
    }

    private static double round(double v) {
        return Math.round(v * 1e6) / 1e6;
    }
}
