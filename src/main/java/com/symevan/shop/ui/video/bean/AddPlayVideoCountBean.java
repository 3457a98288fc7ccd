/*
 * Holds a customer id and a video id as plain strings, with one getter and one setter for each and
 * no other logic.
 */
package com.symevan.shop.ui.video.bean;

public class AddPlayVideoCountBean {

    private String customerId;
    private String videoId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
