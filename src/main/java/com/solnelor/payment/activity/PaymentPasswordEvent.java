package com.solnelor.payment.activity;

import lombok.Data;

/**
 * Posted by PaymentPasswordActivity with the entered code and the caller's request code.
 */
@Data
public class PaymentPasswordEvent {
    private int requestCode;
    private String value;
}
