/*
 * Typed getters and setters over fixed Hawk keys; the boolean and long getters supply the value
 * returned while their key has never been written.
 */
package com.yang.ulife.app;

import com.orhanobut.hawk.Hawk;
import com.yang.ulife.widget.bean.AddressEntity;

/**
 * App-wide values kept in Hawk.
 */
public class AppHawk {
    /**
     * These strings are the names stored on the device; renaming one orphans any value already
     * saved under the old name.
     */
    static final String KEY_FIRST_USE_APP = "isFirstUseApp";
    static final String KEY_RELEASE_VERSION = "isReleaseVersion";
    static final String KEY_LOCATION = "location";
    static final String KEY_LAST_REWARD_TIME = "lastRewardTimeMills";
    static final String KEY_NEED_HIDE = "isNeedHide";

    public static boolean getIsFirstUseApp() {
        // Defaults to true, so a fresh install counts as first use until putIsFirstUserApp(false)
        // is stored.
        return Hawk.get(KEY_FIRST_USE_APP, true);
    }

    public static void putIsFirstUserApp(boolean isFirst) {
        Hawk.put(KEY_FIRST_USE_APP, isFirst);
    }

    /**
     * True when the installed version is the one under review (see putIsCheckedVersion).
     */
    public static boolean isReleaseVersion() {
        // False until putIsCheckedVersion writes this same key.
        return Hawk.get(KEY_RELEASE_VERSION, false);
    }

    public static void putIsCheckedVersion(boolean checked) {
        Hawk.put(KEY_RELEASE_VERSION, checked);
    }

    public static AddressEntity getLocation() {
        return Hawk.get(KEY_LOCATION);
    }

    public static void putLocation(AddressEntity entity) {
        Hawk.put(KEY_LOCATION, entity);
    }

    public static long getLastRewardTimeMills() {
        // The 0L literal keeps the default a Long like the stored value; 0 is returned until a
        // time is put.
        return Hawk.get(KEY_LAST_REWARD_TIME, 0L);
    }

    public static void putLastRewardTimeMills(long mills) {
        Hawk.put(KEY_LAST_REWARD_TIME, mills);
    }

    public static boolean isNeedHide() {
        // False until putIsNeedHide stores a value.
        return Hawk.get(KEY_NEED_HIDE, false);
    }

    public static void putIsNeedHide(boolean hide) {
        Hawk.put(KEY_NEED_HIDE, hide);
    }
}
