package com.yang.ulife.event;

/**
 * Posted when the user logs in (true) or out (false).
 */
public class LoginInfoChangedEvent {
    private final boolean isLogin;

    public LoginInfoChangedEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
