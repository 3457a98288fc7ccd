/*
 * Holds a brand's name, which the shown code only ever reads.
 */
package com.symevan.shop.ui.home.bean;

public class BrandInfoBean {

    private String brandName;

    public String getBrandName() {
        return brandName;
    }
}
