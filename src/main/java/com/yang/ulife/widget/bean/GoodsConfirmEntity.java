/*
 * Carries one selected goods line: ids, quantity, chosen attribute id and display fields; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.yang.ulife.widget.bean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class GoodsConfirmEntity {
    private long id;
    /**
     * 商品详情ID
     */
    private long goodsId;
    /**
     * 数量
     */
    private int num;
    /**
     * 选中的商品属性
     */
    private String attributeDetailsId;
    private String goodsName;
    /**
     * BigDecimal keeps the price exact for arithmetic.
     */
    private BigDecimal goodsPrice;
    private String goodsImage;
    private String attributeName;
}
