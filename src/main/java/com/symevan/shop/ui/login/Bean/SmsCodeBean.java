/*
 * Response body for the bind-phone SMS code request, carrying one flag.
 */
package com.symevan.shop.ui.login.Bean;

public class SmsCodeBean {


    /**
     * isRegister : true
     */

    private boolean isRegister;

    public boolean isRegister() {
        return isRegister;
    }

    /**
     * Until set, isRegister reads false.
     */
    public void setRegister(boolean register) {
        isRegister = register;
    }
}
