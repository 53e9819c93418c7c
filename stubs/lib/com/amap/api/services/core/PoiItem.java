// Stand-in for AMap search's PoiItem: one place found by a POI search.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only these fields exist here and travel through the parcel; the SDK's PoiItem carries further
 * details, such as phone and type, that this stub cannot supply.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String adCode = "";
    private String adName = "";
    private String businessArea = "";
    private String cityCode = "";
    private String cityName = "";
    private String direction = "";
    private String provinceName = "";
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(adCode);
        dest.writeString(adName);
        dest.writeString(businessArea);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(direction);
        dest.writeString(provinceName);
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem item = new PoiItem(in.readString(),
                    in.readParcelable(LatLonPoint.class.getClassLoader()), in.readString(), in.readString());
            item.adCode = in.readString();
            item.adName = in.readString();
            item.businessArea = in.readString();
            item.cityCode = in.readString();
            item.cityName = in.readString();
            item.direction = in.readString();
            item.provinceName = in.readString();
            item.distance = in.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
