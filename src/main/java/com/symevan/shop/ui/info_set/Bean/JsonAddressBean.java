/*
 * Pairs a code with a name; both fields are exposed read-only.
 */
package com.symevan.shop.ui.info_set.Bean;

public class JsonAddressBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
