/*
 * Lombok @Data generates the accessors for the single aliPaySdk string.
 */
package com.yang.ulife.pay.ali;

import lombok.Data;

@Data
public class AliSession {
    private String aliPaySdk;
}
