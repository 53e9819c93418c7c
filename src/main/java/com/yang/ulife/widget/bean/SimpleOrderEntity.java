/*
 * Minimal order bean whose payMoney is a BigDecimal rather than a String.
 */
package com.yang.ulife.widget.bean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SimpleOrderEntity {
    private long id;
    private BigDecimal payMoney;
    private String transactionId;
}
