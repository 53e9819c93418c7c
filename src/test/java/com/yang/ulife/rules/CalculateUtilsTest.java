package com.yang.ulife.rules;

import static org.junit.Assert.assertEquals;

import com.yang.ulife.widget.helper.CalculateUtils;
import org.junit.Test;

/** Line totals of the order confirm screens (price x quantity, as OrderConfirmActivity.getTotal calls it). */
public class CalculateUtilsTest {

    @Test
    public void priceTimesQuantityIsExactAndKeepsThePricesForm() {
        assertEquals("0.3", CalculateUtils.multiply("0.1", 3, -1));      // no binary rounding left over
        assertEquals("119.8", CalculateUtils.multiply("59.9", 2, -1));
        assertEquals("147", CalculateUtils.multiply("49", 3, -1));        // a whole price stays whole
        assertEquals("157.90", CalculateUtils.multiply("157.90", 1, -1));
        assertEquals("2469135.78", CalculateUtils.multiply("1234567.89", 2, -1));   // seven digits stay exact
    }
}
