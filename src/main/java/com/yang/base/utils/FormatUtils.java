package com.yang.base.utils;

public class FormatUtils {

    /**
     * Hides all but the last four digits of a card number: "**** **** **** 1234".
     */
    public static String formatSafetyCardNumber(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String s = cardNo.replace(" ", "");
        if (s.length() <= 4) {
            return s;
        }
        return "**** **** **** " + s.substring(s.length() - 4);
    }
}
