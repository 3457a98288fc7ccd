/*
 * Read-only wrapper around a single url string. Unlike AddRefundBean.ImageBean, it has no uid or
 * status.
 */
package com.symevan.shop.ui.order.Bean;

public class ImageBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
