// Stand-in for AndroidUtilCode (com.blankj.utilcode.util.StringUtils).
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
