package com.yang.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalFormatUtils {

    /**
     * The amount with scale decimals, cut not rounded; null reads as 0.
     */
    public static String asString(BigDecimal value, int scale) {
        return (value == null ? BigDecimal.ZERO : value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }
}
