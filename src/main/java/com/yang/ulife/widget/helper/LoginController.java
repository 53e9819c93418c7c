/*
 * Treats the user as logged in when the stored user id is positive. checkLogin can also open the
 * login screen with a prompt; it returns the login state either way.
 */
package com.yang.ulife.widget.helper;

import android.app.Activity;

import com.yang.base.sp.LoginSp;
import com.yang.ulife.LoginActivity;

public class LoginController {

    public static boolean isLogin(){
        // An id of zero or below counts as logged out.
        return LoginSp.getUserId() > 0;
    }

    public static boolean checkLogin(Activity activity,boolean isJump){
        boolean isLogin =  isLogin();

        if (!isLogin) {
            if (isJump) {
                LoginActivity.actionStart(activity, null, true, false, "请先登录");
            }
        }

        return  isLogin;
    }

}
