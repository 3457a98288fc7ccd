/*
 * Holds a share URL string, exposed read-only through a single getter.
 */
package com.symevan.shop.ui.info_set.Bean;

public class AppShareBean {
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }
}
