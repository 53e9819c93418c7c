/*
 * Saves the signed-in user's session in Hawk under fixed string keys and reads it back with
 * defaults. putLoginEntity and getLoginEntity cover the same eight keys, and getLoginEntity fills
 * in 0L, "" or -1 where nothing is stored. forLogout writes those defaults rather than removing
 * the keys. Login state rests on the token alone. Per-user flags add the stored user id to their
 * key, so they change meaning once putLoginEntity stores a new id.
 */
package com.yang.base.sp;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

public class LoginSp {


    public static void forLogout() {
        // Leaves CustomerId, isLogin, the first-launch flag and the per-user first-login flags
        // untouched.
        Hawk.put("id", 0L);
        Hawk.put("userName", "");
        Hawk.put("nickName", "");
        Hawk.put("userImg", "");
        Hawk.put("tel", "");
        Hawk.put("isShop", -1);
        Hawk.put("token", "");
        Hawk.put("payPassword", "");
    }

    public static void putLoginEntity(LoginEntity loginEntity) {
        // A null entity leaves every stored value as it was.
        if (loginEntity == null) {
            return;
        }
        Hawk.put("id", loginEntity.getId());
        Hawk.put("userName", loginEntity.getUserName());
        Hawk.put("nickName", loginEntity.getNickName());
        Hawk.put("userImg", loginEntity.getUserImg());
        Hawk.put("tel", loginEntity.getTel());
        Hawk.put("isShop", loginEntity.getIsShop());
        Hawk.put("token", loginEntity.getToken());
        Hawk.put("payPassword", loginEntity.getPayPassword());
    }

    public static LoginEntity getLoginEntity() {
        LoginEntity loginEntity = new LoginEntity();
        loginEntity.setId(transform(Hawk.get("id"), 0L));
        loginEntity.setUserName(transform(Hawk.get("userName"), ""));
        loginEntity.setNickName(transform(Hawk.get("nickName"), ""));
        loginEntity.setUserImg(transform(Hawk.get("userImg"), ""));
        loginEntity.setTel(transform(Hawk.get("tel"), ""));
        loginEntity.setIsShop(transform(Hawk.get("isShop"), -1));
        loginEntity.setToken(transform(Hawk.get("token"), ""));
        loginEntity.setPayPassword(transform(Hawk.get("payPassword"), ""));
        return loginEntity;
    }

    public static final String KEY_IS_FIRST_LAUNCH = "KEY_IS_FIRST_LAUNCH";

    public static boolean isFirstLaunch() {
        return Hawk.get(KEY_IS_FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(boolean isFirst) {
        Hawk.put(KEY_IS_FIRST_LAUNCH, isFirst);
    }

    public static String getToken() {
        return transform(Hawk.get("token"), "");
    }

    public static void putToken(String token) {
        Hawk.put("token", token);
    }

    public static void putCustomerId(long customerId) {
        Hawk.put("CustomerId", customerId);
    }

    public static long getCustomerId() {
        return transform(Hawk.get("CustomerId"), 0L);
    }

    public static long getUserId() {
        return transform(Hawk.get("id"), 0L);
    }

    public static void setLogin(boolean isLogin) {
        // isLogin() below does not read this key.
        Hawk.put("isLogin", isLogin);
    }

    public static boolean isLogin() {
        // After forLogout the stored token is "", so this returns false.
        return !TextUtils.isEmpty(getToken());

    }

    public static String getUserImg() {
        return transform(Hawk.get("userImg"), "");
    }

    public static String getNickName() {
        return transform(Hawk.get("nickName"), "");
    }

    public static final String KEY_IS_FIRST_LOGIN = "KEY_IS_FIRST_LOGIN";

    public static boolean isFirstLogin() {
        // With user id 42 the key is "KEY_IS_FIRST_LOGIN42"; with no id stored it is
        // "KEY_IS_FIRST_LOGIN0", which is shared by every such state.
        return Hawk.get(KEY_IS_FIRST_LOGIN + getUserId(), true);
    }

    public static void setFirstLogin() {
        // Only ever stores false; nothing in this class sets the flag back to true.
        Hawk.put(KEY_IS_FIRST_LOGIN + getUserId(), false);
    }

    public static String getTel() {
        return transform(Hawk.get("tel"), "");
    }

    public static void putPayPassword(String payPassword) {
        Hawk.put("payPassword", payPassword);
    }

    public static String getPayPassword() {
        return transform(Hawk.get("payPassword"), "");
    }

    // Returns the stored value, or the default when nothing is stored
    private static <T> T transform(Object o, T def) {
        if (o == null) {
            return def;
        } else {
            // Unchecked cast: a stored value of another type throws ClassCastException in the
            // caller, where the result is assigned or unboxed, not here.
            return (T) o;
        }
    }
}
