/*
 * Holds one store's profile, location and display fields as a Lombok @Data bean, so accessors,
 * equals, hashCode and toString are generated from the fields below.
 */
package com.yang.ulife.widget.bean;

import java.util.List;

import lombok.Data;

@Data
public class WmStoreEntity {
    private int id;
    private long userId;
    private String userName;
    private String shopImg;
    private String shopName;
    private int shopType;
    private String tel;
    private float discount;
    private int orderNum;
    private String consumIntegral;
    private String shopVideoUrl;
    private String shopCertImg;
    private String shopDetailsImg;
    private String shopBannerImg;
    private String shopAddress;
    private String province;
    private String city;
    private String area;
    private String shopIntroduce;
    private int status;
    private float distance;
    /**
     * Nested banner entries for this store; null until set, since the field has no initializer.
     */
    private List<WmBanner> bannerList;
}
