/*
 * Outcome passed to PayController callbacks: success, cancellation or failure.
 */
package com.yang.ulife.pay;

public enum  PayResultCode {
    Pay_SUCCESS,
    Pay_CANCEL,
    Pay_ERROR
}
