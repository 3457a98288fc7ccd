/*
 * Mutable holder for an image URL and a popup flag; popupFlag defaults to false and imageUrl to
 * null until set.
 */
package com.symevan.shop.ui.home.bean;

public class CheckNewUserBean {
    private String imageUrl;
    private boolean popupFlag;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isPopupFlag() {
        return popupFlag;
    }

    public void setPopupFlag(boolean popupFlag) {
        this.popupFlag = popupFlag;
    }
}
