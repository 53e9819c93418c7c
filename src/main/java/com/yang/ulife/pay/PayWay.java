/*
 * Payment channel passed with each PayController callback: WeChat or Alipay.
 */
package com.yang.ulife.pay;

public enum  PayWay {
    WX,
    ALI
}
