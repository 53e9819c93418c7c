/*
 * Lombok data holder pairing a goods id and type with an attribute id, its name, price, image and
 * count.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class AttributeDetailsEntity {

    private long id;
    private long goodsId;
    private int goodsType;
    private long attributeIds;
    private String attributeName;
    private String goodsPrice;
    private String goodsImg;
    private String num;
    private String addTime;
}
