/*
 * Carries two customer ids as strings, customerId and coverFollowCustomerId, through plain getters
 * and setters. Nothing is checked, so either field stays null until it is set.
 */
package com.symevan.shop.ui.video.bean;

public class VideoFollowBean {

    private String coverFollowCustomerId;
    private String customerId;

    public String getCoverFollowCustomerId() {
        return coverFollowCustomerId;
    }

    public void setCoverFollowCustomerId(String coverFollowCustomerId) {
        this.coverFollowCustomerId = coverFollowCustomerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
