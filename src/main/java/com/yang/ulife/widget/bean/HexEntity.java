/*
 * Groups secret, timestamp, nonce and signature strings; Lombok generates accessors.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class HexEntity {
    private String accessSecret;
    private String timestamp;
    private String nonceStr;
    private String signature;
}
