package com.yang.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {

    /**
     * value with scale decimals; without keepZeros trailing zeros are dropped ("2.50" -> "2.5").
     */
    public static String asDecimals(double value, int scale, RoundingMode mode, boolean keepZeros) {
        BigDecimal d = BigDecimal.valueOf(value).setScale(scale, mode);
        return keepZeros ? d.toPlainString() : d.stripTrailingZeros().toPlainString();
    }
}
