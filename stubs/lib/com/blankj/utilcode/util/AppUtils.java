// Stand-in for AndroidUtilCode (com.blankj.utilcode.util.AppUtils): app info from the PackageManager, exit, install.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Process;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    public static String getAppVersionName() {
        PackageInfo pi = packageInfo(0);
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo pi = packageInfo(0);
        return pi == null ? -1 : pi.versionCode;
    }

    public static String getAppSignatureSHA1() {
        return signatureDigest("SHA-1");
    }

    public static String getAppSignatureSHA256() {
        return signatureDigest("SHA-256");
    }

    public static String getAppSignatureMD5() {
        return signatureDigest("MD5");
    }

    /** Finishes every live activity, then ends the process. */
    public static void exitApp() {
        List<Activity> activities = new ArrayList<>(Utils.ACTIVITIES);
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        // Ends the process with killProcess, where the library calls System.exit(0).
        Process.killProcess(Process.myPid());
    }

    /** Opens the system installer for the APK at filePath. */
    public static void installApp(String filePath) {
        if (filePath == null) return;
        File file = new File(filePath);
        if (!file.isFile()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    private static PackageInfo packageInfo(int flags) {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(getAppPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Digest of the first signing certificate as colon-separated upper-case hex, or "" when unsigned. */
    private static String signatureDigest(String algorithm) {
        PackageInfo pi = packageInfo(PackageManager.GET_SIGNATURES);
        Signature[] signatures = pi == null ? null : pi.signatures;
        if (signatures == null || signatures.length == 0) return "";
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) sb.append(':');
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
