package com.yang.http.surpport;

/**
 * What the version check needs to know about a published app version.
 */
public interface BaseVersion {
    String fileDownLoadUrl();

    String updateDescribe();

    String versionName();

    int versionCode();

    boolean isAvailable();

    boolean isForceUpdate();

    String webDownLoadUrl();
}
