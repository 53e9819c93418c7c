/*
 * Holds WeChat payment fields with Lombok accessors; PayController copies each one into a PayReq.
 */
package com.yang.ulife.pay.wx;

import lombok.Data;

@Data
public class WxPaySession {
    private String appid;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * This default is sent as PayReq.packageValue unless the server response overrides it.
     */
    private String packageValue = "Sign=WXPay";
}
