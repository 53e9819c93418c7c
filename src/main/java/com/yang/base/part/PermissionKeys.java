/*
 * Groups Android manifest permission names into arrays, one per feature, so a whole set can be
 * requested together. Entries overlap heavily: both storage permissions appear in eight of the
 * eleven arrays. Interface fields are implicitly static and final, but the array contents are
 * shared, so writing into an element changes it for every reader.
 */
package com.yang.base.part;

import android.Manifest;

public interface PermissionKeys {
    /**
     * Camera, microphone and both storage permissions; PERMISSIONS_VIDEO_RECORD holds the same
     * four in another order.
     */
    String[] PERMISSIONS_LIVE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    String[] PERMISSIONS_SHARE = {//微信分享需要的权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Same three entries, in the same order, as PERMISSIONS_SHARE.
     */
    String[] PERMISSIONS_AD = {//广告需要的权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    String[] PERMISSIONS_LAUNCH = {//启动页用到的权限
            Manifest.permission.ACCESS_FINE_LOCATION};

    String[] PERMISSIONS_IO = {//文件读写权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    String[] PERMISSIONS_SURFING = {//直播 录音 读 写 权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    String[] PERMISSIONS_LOCATION = {//定位
            Manifest.permission.ACCESS_FINE_LOCATION};

    String[] PERMISSIONS_AUDIO_RECORD = {//录音
            Manifest.permission.RECORD_AUDIO};

    String[] PERMISSIONS_VIDEO_RECORD = {//摄像
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    String[] PERMISSIONS_CAMERA = {//相机权限
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * VIBRATE is a normal-protection permission, granted at install rather than at runtime.
     */
    String[] PERMISSIONS_QR = {
            //二维码
            Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
