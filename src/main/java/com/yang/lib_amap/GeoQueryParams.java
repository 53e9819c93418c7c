package com.yang.lib_amap;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeSearch;

/**
 * A geocoding request: a place name within a city, and who hears the result.
 */
public class GeoQueryParams {
    private final Context context;
    private String name;
    private String cityCode;
    private GeocodeSearch.OnGeocodeSearchListener geoListener;

    public GeoQueryParams(Context context) {
        this.context = context;
    }

    public GeoQueryParams setName(String name) {
        this.name = name;
        return this;
    }

    public GeoQueryParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public GeoQueryParams setGeoListener(GeocodeSearch.OnGeocodeSearchListener geoListener) {
        this.geoListener = geoListener;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public GeocodeSearch.OnGeocodeSearchListener getGeoListener() {
        return geoListener;
    }
}
