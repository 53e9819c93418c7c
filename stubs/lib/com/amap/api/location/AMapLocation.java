// Stand-in for AMap location's AMapLocation: a fix with its address parts, or an error (getErrorCode() != 0).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String address = "";
    private String aoiName = "";
    private String street = "";
    private String streetNum = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /**
     * Here the AOI name is just a copy of the address; the real SDK reports the area of interest
     * separately from the address.
     */
    void setPlace(String cityCode, String city, String address) {
        this.cityCode = cityCode;
        this.city = city;
        this.address = address;
        this.aoiName = address;
    }
}
