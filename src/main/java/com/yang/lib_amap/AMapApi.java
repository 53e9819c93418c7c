package com.yang.lib_amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;

/**
 * Location and geocoding through AMap.
 */
public class AMapApi {

    /**
     * Takes one location fix with its address. The listener gets the fix, or null when locating
     * failed.
     */
    public static void startOnceLocation(Context context, AMapLocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationOption(new AMapLocationClientOption()
                .setOnceLocation(true)
                .setNeedAddress(true));
        client.setLocationListener(location -> {
            client.onDestroy();
            listener.onLocationChanged(location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS ? location : null);
        });
        client.startLocation();
    }

    /**
     * Looks up the coordinates of params' name within its city; the result goes to its listener.
     */
    public static void geocodeQuery(GeoQueryParams params) {
        GeocodeSearch search = new GeocodeSearch(params.getContext());
        search.setOnGeocodeSearchListener(params.getGeoListener());
        search.getFromLocationNameAsyn(new GeocodeQuery(params.getName(), params.getCityCode()));
    }
}
