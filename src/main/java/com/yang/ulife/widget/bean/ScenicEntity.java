/*
 * Holds one scenic spot as a plain data bean: its id, name, images, prices, sales, weekly and
 * daily opening times, address with coordinates and region, status, usable points and a measured
 * distance. Prices, sales volume, times and coordinates are all strings, so they must be parsed
 * before any arithmetic or comparison.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * entities are equal only when all fields, distance included, match.
 */
@Data
public class ScenicEntity {
    /**
     * 	景点自增ID
     */
    private long id;

    /**
     * 	景点名
     */
    private String spotName;

    /**
     * 	景点主图
     */
    private String spotImg;

    /**
     * 	原来的价格
     */
    private String oldPrice;

    /**
     * 	现在的价格
     */
    private String spotPrice;

    /**
     * 	销售量
     */
    private String salesVolume;

    /**
     * 	banner图
     */
    private String bannerImg;

    /**
     * 详情图
     */
    private String detailsImg;

    /**
     * 开园时间
     */
    private String weekStartTime;

    /**
     * 闭园时间
     */
    private String weekEndTime;

    /**
     * 开放开始时间
     */
    private String dayStartTime;

    /**
     * 开放结束时间
     */
    private String dayEndTime;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 省份
     */
    private String province;

    /**
     * 城市
     */
    private String city;

    /**
     * 区
     */
    private String area;

    /**
     * 数据添加时间
     */
    private String startTime;

    /**
     * 状态
     */
    private int status;

    /**
     * 可用积分
     */
    private float buyConsumPoints;

    /**
     * 测距距离
     */
    private float distance;

}
