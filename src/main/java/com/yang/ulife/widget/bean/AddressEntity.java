/*
 * Plain data holder for one user address record; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class AddressEntity {

    private int id;
    private int userId;
    private String name;
    private String tel;
    private String area;
    private String address;
    /**
     * Coordinates are kept as strings, not numbers.
     */
    private String longitude;
    private String latitude;
    private int defaultFlag;
    private String addTime;
    private String district;
    private String city;
    private String province;
}
