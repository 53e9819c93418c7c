/*
 * Multiplies a decimal string by an integer count and formats the product, either at a given scale
 * or at the input's own number of decimals.
 */
package com.yang.ulife.widget.helper;

import java.math.BigDecimal;

public class CalculateUtils  {

    public static String multiply(String str1, int num2, int scale) {
        BigDecimal bc = new BigDecimal(str1);
        bc = bc.multiply(BigDecimal.valueOf(num2));

        // A non-negative scale rounds half up; for example, "2.345" × 1 at scale 2 gives "2.35".
        if(scale >= 0) {
            return bc.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        }else {
            //未指定精度时，沿用输入值的小数位数
            int originScale = getScale(str1);
            if(originScale > 0) {
                return bc.setScale(originScale, BigDecimal.ROUND_HALF_UP).toPlainString();
            }else {
                // Whole-number input, for example "3" × 4, gives "12" through intValue, which
                // wraps for products outside int range.
                return String.valueOf(bc.setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
            }
        }
    }


    /**
     * Counts the characters after the last dot: "12.50" gives 2 and "12" gives 0.
     */
    public static int getScale(String priceStr) {
        int scale = 0;
        int indexInt = priceStr.lastIndexOf(".");
        if(indexInt >= 0){
            scale = (priceStr.length()-1) - indexInt;
        }
        return scale;
    }

}
