/*
 * Holds one region entry's code, name and city code, and exposes them only through getters, with
 * no setters.
 */
package com.symevan.shop.ui.info_set.Bean;

public class JsonAddressBean {

    private String code;
    private String name;
    private String cityCode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }
}
