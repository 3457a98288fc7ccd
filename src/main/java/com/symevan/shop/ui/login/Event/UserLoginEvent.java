/*
 * Carries one public boolean, fixed at construction and read directly as isLogin.
 */
package com.symevan.shop.ui.login.Event;

public class UserLoginEvent {
    public boolean isLogin;

    public UserLoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
