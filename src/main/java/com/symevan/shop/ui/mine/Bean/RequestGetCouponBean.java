/*
 * Holds a coupon activity id and a coupon info id as Strings. Both stay null until their setters
 * run, and nothing here checks that either is present or nonempty.
 */
package com.symevan.shop.ui.mine.Bean;

public class RequestGetCouponBean {
    private String couponActivityId;
    private String couponInfoId;

    public String getCouponActivityId() {
        return couponActivityId;
    }

    public void setCouponActivityId(String couponActivityId) {
        this.couponActivityId = couponActivityId;
    }

    public String getCouponInfoId() {
        return couponInfoId;
    }

    public void setCouponInfoId(String couponInfoId) {
        this.couponInfoId = couponInfoId;
    }
}
