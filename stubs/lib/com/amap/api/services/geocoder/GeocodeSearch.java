// Stand-in for AMap search's GeocodeSearch: a name maps to a point derived from it inside China, delivered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceStub;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> list = new ArrayList<>();
        int rCode = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        String name = query.getLocationName();
        if (!TextUtils.isEmpty(name)) {
            String city = query.getCity() == null ? "" : query.getCity();
            // Always one match, its formatted address the query text itself; the real service
            // returns resolved addresses, possibly several or none.
            list.add(new GeocodeAddress(name, city, ServiceStub.pointFor(city + "|" + name)));
            rCode = AMapException.CODE_AMAP_SUCCESS;
        }
        GeocodeResult result = new GeocodeResult(query, list);
        int code = rCode;
        ServiceStub.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, code);
            }
        });
    }
}
