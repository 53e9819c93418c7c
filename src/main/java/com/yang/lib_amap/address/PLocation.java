package com.yang.lib_amap.address;

import java.io.Serializable;

import lombok.Data;

/**
 * A point (and its city code) handed to SelectAddressActivity.
 */
@Data
public class PLocation implements Serializable {
    private double lat;
    private double lng;
    private String cityCode;
}
