/*
 * Holds one goods record, mostly as string fields, prices and counts included, plus a banner list;
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.yang.ulife.widget.bean;

import java.util.List;

import lombok.Data;

@Data
public class GoodsEntity {
    private long id;
    private String goodsName;
    private String goodsImg;
    /**
     * Prices here are text, unlike the BigDecimal price in GoodsConfirmEntity, so arithmetic needs
     * parsing first.
     */
    private String oldPrice;
    private String goodsPrice;
    private int typeId;
    private String region;
    private String consumPoints;
    private String integral;
    private String num;

    private String salesVolume;
    private String label;
    /**
     * 是否抢购
     */
    private String isRush;
    private int isAttribute;

    private String returnMoney;
    private String supRebate;
    private String supSupRebate;
    /**
     * 备注说明
     */
    private String remarks;
    private String bannerImg;
    private String detailsImg;
    private String videoUrl;
    private int status;
    private String addTime;
    private String buyConsumPoints;
    /**
     * Generated equals and hashCode take in this list's elements.
     */
    private List<AppBannerItem> bannerList;
}
