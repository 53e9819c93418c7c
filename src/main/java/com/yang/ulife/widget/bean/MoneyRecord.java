/*
 * One money record: remakes text, added time, an int operation type and a BigDecimal amount.
 */
package com.yang.ulife.widget.bean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MoneyRecord {
    private String remakes;
    private String addTime;
    private int optType;
    private BigDecimal money;
}
