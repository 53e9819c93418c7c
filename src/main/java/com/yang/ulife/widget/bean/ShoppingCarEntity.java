/*
 * Represents one shopping-cart line: a user's goods item with its chosen attribute detail,
 * quantity, unit price, BigDecimal totals for original and payable money, and a selected flag.
 */
package com.yang.ulife.widget.bean;

import java.math.BigDecimal;

import lombok.Data;

/**
 * For the boolean isSelect, Lombok names the accessors isSelect() and setSelect().
 */
@Data
public class ShoppingCarEntity {

    /**
     * 	自增编号
     */
    private long id;

    /**
     * 	用户编号
     */
    private long userId;

    /**
     * 	商品编号
     */
    private long goodsId;

    /**
     * 	手机号
     */
    private String tel;
    /**
     * 	商品名称
     */
    private String goodsName;
    /**
     * 	商品主图
     */
    private String goodsImg;
    /**
     * 	商品数量
     */
    private int num;
    /**
     * 	商品金额
     */
    private BigDecimal unitPrice;
    /**
     * 	商品总原价
     */
    private BigDecimal oldMoney;

    /**
     * 	商品总支付金额
     */
    private BigDecimal payMoney;

    /**
     * 	是否选中
     */
    private boolean isSelect;

    /**
     * 	商品属性详情表编号
     */
    private long attributeDetailsId;
    /**
     * 	商品属性详情名称
     */
    private String attributeDetailsName;
}
