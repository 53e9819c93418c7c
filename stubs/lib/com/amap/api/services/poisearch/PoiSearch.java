// Stand-in for AMap search's PoiSearch: places named from the keyword at small offsets around the bound's center, the query's location or the city.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceStub;

import java.util.ArrayList;

public class PoiSearch {

    /** Places a search finds in all; pages cut them by the query's page size. */
    private static final int TOTAL = 12;
    private static final int DEFAULT_RADIUS = 3000;
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum = 1;
        private LatLonPoint location;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        /**
         * Stored only: searchPOIAsyn never reads it, so results are not confined to the city as
         * the real search's city limit does.
         */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Pages count from 1; 0 is read as the first page too. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public LatLonPoint getLocation() {
            return location;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Query q = query;
        SearchBound b = bound;
        String name = !TextUtils.isEmpty(q.getQueryString()) ? q.getQueryString()
                : q.getCategory() == null ? "" : q.getCategory().split("\\|")[0];
        String city = q.getCity() == null ? "" : q.getCity();
        ArrayList<PoiItem> pois = new ArrayList<>();
        int pageCount = 0;
        int rCode = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (!name.isEmpty() && q.getPageSize() > 0) {
            LatLonPoint center = b != null ? b.getCenter()
                    : q.getLocation() != null ? q.getLocation() : ServiceStub.pointFor(city + "|" + name);
            int radius = b != null ? b.getRange() : DEFAULT_RADIUS;
            int first = (Math.max(q.getPageNum(), 1) - 1) * q.getPageSize();
            // Every search yields the same 12 places whatever the keyword, unlike the server; with
            // page size 5, page 3 holds items 10 and 11, page 4 is empty, and pageCount says 3.
            for (int i = first; i < TOTAL && i < first + q.getPageSize(); i++) {
                pois.add(place(name, city, center, i, radius * (i + 1) / (TOTAL + 1)));
            }
            pageCount = (TOTAL + q.getPageSize() - 1) / q.getPageSize();
            rCode = AMapException.CODE_AMAP_SUCCESS;
        }
        PoiResult result = new PoiResult(q, b, pois, pageCount);
        int code = rCode;
        ServiceStub.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }

    private static PoiItem place(String name, String city, LatLonPoint center, int index, int meters) {
        double bearing = (index * 137.5) % 360;
        String direction = DIRECTIONS[(int) Math.round(bearing / 45) % 8];
        String title = name + (index + 1);
        // Ids come from a hash of city and keyword plus the index, not from server POI ids.
        PoiItem item = new PoiItem(String.format("%08X%02d", (city + name).hashCode(), index),
                ServiceStub.offset(center, meters, bearing), title, direction + meters + "米");
        item.setCityCode(city);
        item.setCityName(city);
        item.setDirection(direction);
        item.setDistance(meters);
        return item;
    }
}
