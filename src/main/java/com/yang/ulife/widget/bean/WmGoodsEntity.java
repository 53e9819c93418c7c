/*
 * Lombok @Data holder for one order detail line, tying an order id to a goods id; both prices are
 * BigDecimal, so money keeps exact decimal values.
 */
package com.yang.ulife.widget.bean;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 商品下面的部分信息
 */
@Data
public class WmGoodsEntity {

    //明细id
    private long id;
    //订单id
    private long orderId;
    //商品id
    private long goodsId;
    private String goodsName;
    private String goodsImg;
    //单价
    private BigDecimal unitPrice;
    //总和
    private BigDecimal goodsPrice;
    private int num;
    private String addTime;

}
