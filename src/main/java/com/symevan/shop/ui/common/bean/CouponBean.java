/*
 * Coupon data read from the server. Money fields are BigDecimal so amounts keep exact decimals,
 * validity times stay as strings, and status, type and full-buy type are integer codes.
 * Serializable lets a coupon be put into an Intent or Bundle. The click flag is the only field
 * with a setter, so it is the only value the app changes locally.
 */
package com.symevan.shop.ui.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CouponBean implements Serializable {

    private int status;
    private String couponId;
    private String couponCodeId;
    private int couponType;
    private long storeId;
    private BigDecimal denomination;
    private String startTime;
    private String endTime;
    private int fullBuyType;
    private BigDecimal fullBuyPrice;
    private String prompt;
    private boolean click;

    public int getStatus() {
        return status;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponCodeId() {
        return couponCodeId;
    }

    public int getCouponType() {
        return couponType;
    }

    public long getStoreId() {
        return storeId;
    }

    public BigDecimal getDenomination() {
        return denomination;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFullBuyType() {
        return fullBuyType;
    }

    public BigDecimal getFullBuyPrice() {
        return fullBuyPrice;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
