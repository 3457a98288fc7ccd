/*
 * Request for a page of the user's coupons, filled only through setters. useStatus stays null
 * unless it is set.
 */
package com.symevan.shop.ui.mine.Bean;

public class RequestConponsDataBean {

    private int pageNum;
    private int pageSize;
    private String useStatus;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }
}
