package com.yang.ulife.widget.bean;

import lombok.Data;

/**
 * 各个操作的和
 */
@Data
public class TotalOptTypeEntity {

    /**
     * 增加总和
     */
    private String add;

    /**
     * 减少总和
     */
    private String reduce;

}
