/*
 * Holds the version record the server returns (code, name, APK download path, description) and
 * compares it with the installed app. isAvailable is true only when the installed version code is
 * at least the server's and the installed version name is not lower, segment by segment.
 * isForceUpdate is true only when the server's code is strictly higher than the installed code.
 * VersionController calls isAvailable first, then isForceUpdate, to choose between no prompt, a
 * weak prompt and a forced prompt. Lombok @Data generates the getters, setters, equals and
 * hashCode.
 */
package com.yang.ulife.widget.version;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.yang.http.surpport.BaseVersion;

import lombok.Data;

@Data
public class AppVersion implements BaseVersion {

    private int versionCode;
    private String versionName;
    private String downloadPath;
    private String versionDescribe;

    @Override
    public String fileDownLoadUrl() {
        return downloadPath;
    }

    @Override
    public String updateDescribe() {
        return versionDescribe;
    }

    @Override
    public String versionName() {
        return versionName;
    }
    @Override
    public int versionCode() {
        return versionCode;
    }

    @Override
    public boolean isAvailable() {
        int currentCode = AppUtils.getAppVersionCode();
        String currentName = AppUtils.getAppVersionName();

        // Both checks must pass. For example, installed code 5 and name "1.2" against server code
        // 5 and name "1.3" gives true && false = false, so an update is offered.
        boolean codeAvailable =  currentCode >= this.versionCode();
        boolean nameAvailable =  isVersionNameNewest(currentName,this.versionName());
        return  codeAvailable && nameAvailable;
    }

    /**
     * 比较版本名称
     * @param currentName 当前版本
     * @param netName 网络版本
     * @return 当前版本不低于网络版本时为 true
     */
    private boolean isVersionNameNewest(String currentName, String netName) {
        // An empty name on either side counts as not newest, so isAvailable returns false and the
        // caller prompts for an update.
        if(TextUtils.isEmpty(netName) || TextUtils.isEmpty(currentName)) {
            return false;
        }
        String[] netArray = netName.split("\\.");
        String[] currentArray = currentName.split("\\.");

        // Loops to the longer array, and partAt pads missing segments with 0, so "1.2" and "1.2.0"
        // compare equal.
        int length = Math.max(netArray.length, currentArray.length);
        for (int i = 0; i < length; i++) {
            long net = partAt(netArray, i);
            long current = partAt(currentArray, i);
            // The first segment that differs decides the result. "1.10" against "1.9" compares 10
            // with 9, and the result is true.
            if (current != net) {
                return current > net;
            }
        }
        // All segments are equal, so the names are equal and the installed version counts as
        // newest.
        return true;
    }

    /**
     * Reads only the leading digits of a trimmed segment: "3beta" gives 3 and "beta" gives 0.
     * Reading stops once the value reaches Integer.MAX_VALUE, so a very long digit run cannot
     * overflow the long.
     */
    private static long partAt(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String part = parts[index].trim();
        long value = 0;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)) && value < Integer.MAX_VALUE; i++) {
            value = value * 10 + Character.digit(part.charAt(i), 10);
        }
        return value;
    }

    /**
     * Unlike partAt, Integer.parseInt throws NumberFormatException on any segment that is not a
     * plain integer, such as "3beta".
     */
    public static int[] toSpare(String[] objects) {
        int[] ints = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            ints[i] = Integer.parseInt(objects[i]);
        }
        return ints;
    }

    @Override
    public boolean isForceUpdate() {
        int currentCode = AppUtils.getAppVersionCode();
        // Equal codes with a newer server name are not forced, so that case falls through to the
        // weak update dialog.
        return this.versionCode() > currentCode;
    }

    @Override
    public String webDownLoadUrl() {
        // Always null, so VersionController's web-link branch never runs for an AppVersion.
        return null;
    }
}
