/*
 * Holds a single code, settable but with no getter here.
 */
package com.symevan.shop.ui.info_set.Bean;

public class RequestAddressFourNameBean {

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
