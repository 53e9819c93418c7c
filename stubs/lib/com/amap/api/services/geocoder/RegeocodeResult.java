// Stand-in for AMap search's RegeocodeResult: only named by OnGeocodeSearchListener; reverse geocoding is not offered.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeResult() {
    }
}
