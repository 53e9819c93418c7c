/*
 * Reads the app's package name and its signing-certificate SHA-1, SHA-256 and MD5 values from
 * AppUtils, and passes each to LL.V behind a label such as "sha1:".
 */
package com.yang.base.part;

import com.blankj.utilcode.util.AppUtils;
import com.yang.base.utils.LL;

public class AppInfoLog {

    public void log() {
    String packageName = AppUtils.getAppPackageName();
    String sha1 = AppUtils.getAppSignatureSHA1();
    String sha256 = AppUtils.getAppSignatureSHA256();
    String md5 = AppUtils.getAppSignatureMD5();

    LL.V("packageName:" + packageName);
    LL.V("sha1:" + sha1);
    LL.V("sha256:" + sha256);
    LL.V("md5:" + md5);
  }
}
