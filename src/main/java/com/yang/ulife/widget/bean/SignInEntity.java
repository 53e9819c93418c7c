/*
 * Plain data bean for one user's sign-in record, with Lombok-generated accessors.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class SignInEntity {
    private long id;
    private long userId;
    private int weekNum;
    private int adverNum;
    private String signDate;
    private int status;
}
