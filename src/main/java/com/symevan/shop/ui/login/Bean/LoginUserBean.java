/*
 * Holds one token string, exposed read-only through a getter.
 */
package com.symevan.shop.ui.login.Bean;

public class LoginUserBean {

    private String token;

    public String getToken() {
        return token;
    }
}
