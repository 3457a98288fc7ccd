/*
 * Holds one coupon category: an id, a display name and an int flag. Nothing here checks the
 * values; the flag reads 0 when never set, and both strings stay null until their setters run.
 */
package com.symevan.shop.ui.mine.Bean;

public class CouponSortBean {

    private String couponCateId;
    private String couponCateName;
    private int onlyPlatformFlag;

    public String getCouponCateId() {
        return couponCateId;
    }

    public void setCouponCateId(String couponCateId) {
        this.couponCateId = couponCateId;
    }

    public String getCouponCateName() {
        return couponCateName;
    }

    public void setCouponCateName(String couponCateName) {
        this.couponCateName = couponCateName;
    }

    public int getOnlyPlatformFlag() {
        return onlyPlatformFlag;
    }

    public void setOnlyPlatformFlag(int onlyPlatformFlag) {
        this.onlyPlatformFlag = onlyPlatformFlag;
    }
}
