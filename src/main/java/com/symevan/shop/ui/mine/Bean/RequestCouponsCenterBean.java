/*
 * Request for a page of coupon-centre offers, filled only through setters. couponType is a boxed
 * Integer and wareId a String, so both stay null when not set, whereas the int paging fields
 * default to 0.
 */
package com.symevan.shop.ui.mine.Bean;

public class RequestCouponsCenterBean {

    private int pageNum;
    private int pageSize;
    private Integer couponType;
    private String wareId;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }
}
