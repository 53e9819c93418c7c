/*
 * Data holder for one order, with shop, user, consignee and payment fields plus lists of its goods
 * and goods images.
 */
package com.yang.ulife.widget.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, so equality compares every
 * field, including both lists.
 */
@Data
public class WmOrderEntity {
    private long id;
    private long shopId;
    private String shopName;
    private String shopImg;
    private long userId;
    private String userTel;
    private int goodsNum;
    private int status;
    private String transactionId;
    private long addressId;
    private String consigneeTel;
    private String consigneeAddress;
    private String consigneeName;
    private BigDecimal oldMoney;
    private BigDecimal payMoney;
    private BigDecimal payConsum;
    private int isPayConsum;
    private int isPayMoney;
    private int payType;
    private String payTime;
    private String tradeNo;
    private String refundExplain;
    private String refundImgs;
    private String remarks;
    private String addTime;

    /**
     * Both lists stay null until a caller sets them.
     */
    private List<String> goodsImgs;

    private List<WmGoodsEntity> goods;

}
