/*
 * Holds one shopping order record as a plain data bean; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString from these fields, so renaming or adding a field changes
 * that generated API.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class ShoppingOrderEntity {
    private long id;
    private long pid;
    private long userId;
    private String tel;
    private long goodsId;
    private String goodsName;
    private String goodsImg;
    private int num;
    private int isRush;
    /**
     * Money amounts such as returnMoney, unitPrice, oldMoney and payMoney are kept as String, so
     * callers must parse them before doing arithmetic.
     */
    private String returnMoney;
    private String rushTime;
    private long rushId;
    private int levelNum;
    private int beCart;
    private int status;
    private String unitPrice;
    private String oldMoney;
    private String payMoney;
    private String payConsum;
    private String payIntegral;
    private int payType;
    private int isPayConsum;
    private int isZhong;
    private String consumPoints;
    private String diamonds;
    private long addressId;
    private String consigneeTel;
    private String consigneeAddress;
    private String consigneeName;
    private String transactionId;
    private String logisticsCode;
    private String logisticsNumber;
    private String logisticsName;
    private String updateTime;
    private String addTime;
    private String attributeDetailsId;
    private String attributeDetailsName;
}
