package com.yang.ulife.widget.bean;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 提现记录
 */
@Data
public class WithdrawRecordEntity {

    /**
     * 1. 消费币，2：乐惠币
     */
    private int optType;

    /**
     * 金额
     */
    private BigDecimal money;

    /**
     * A String, not a date type; sorting by time needs parsing first.
     */
    private String addTime;

    /**
     * 提现的银行卡 卡类型
     */
    private String bankName;

    /**
     * 0. 审核中 1 成功 2 失败
     */
    private int status;

}
