/*
 * Lombok data holder: a company name, a number and their LogisticBean rows.
 */
package com.yang.ulife.widget.bean;

import java.util.List;

import lombok.Data;

@Data
public class LogisticInfoBean {
    private String companyName;
    private String number;
    private List<LogisticBean> resultList;
}
