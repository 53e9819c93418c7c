/*
 * Produces the fields of a signed request: a 16-character random nonce, a millisecond timestamp,
 * the access secret and an MD5 signature. createSign sorts the map keys, joins them as key=value
 * pairs with & and hashes that string. hexSign feeds it the same three values it stores on the
 * entity, so the receiver can rebuild the string from them.
 */
package com.yang.ulife.widget.helper;

import com.yang.ulife.widget.bean.HexEntity;
import com.yang.ulife.widget.md5.MD5Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HexHelper {

    /**
     * This key is skipped when the string is built, so a signature entry in the map is never part
     * of its own input.
     */
    static String SIGN_KEY = "signature";

    public static HexEntity hexSign(){
        HexEntity entity = new HexEntity();
        //生成nonceStr
        String sss = UUID.randomUUID().toString();
        // A UUID without its four dashes is 32 hex characters, so the cut below always keeps the
        // first 16.
        String aaa = sss.replace("-", "");
        String nonceStr = aaa;
        if (nonceStr.length() > 16) {
            nonceStr = nonceStr.substring(0, 16);
        }
        //timestamp
        String timestamp = String.valueOf(System.currentTimeMillis());

        entity.setNonceStr(nonceStr);
        entity.setTimestamp(timestamp);
        entity.setAccessSecret("ACCESS_SECRET_PLACEHOLDER");

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("accessSecret","ACCESS_SECRET_PLACEHOLDER");
        signMap.put("timestamp",timestamp);
        signMap.put("nonceStr",nonceStr);
        String sign =  createSign(signMap);
        entity.setSignature(sign);
        return entity;
    }


    private static String createSign(Map<String, Object> map) {
        //根据key升序排序
        Object[] keys = map.keySet().toArray();
        // Natural string order fixes the sequence as accessSecret, nonceStr, timestamp, so both
        // sides build the same string.
        Arrays.sort(keys);

        //拼成字符串
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object key : keys) {
            if (String.valueOf(key).equals(SIGN_KEY)) {
                continue;
            }
            // & goes only between pairs, giving accessSecret=…&nonceStr=…&timestamp=… with no
            // leading or trailing separator.
            if (first) {
                first = false;
            } else {
                sb.append("&");
            }
            sb.append(key).append("=");
            Object v = map.get(key);
            // A null value contributes an empty string, leaving just key= in the output.
            sb.append(v != null ? String.valueOf(v) : "");
        }

        return MD5Util.md5Hex(sb.toString());
    }
}
