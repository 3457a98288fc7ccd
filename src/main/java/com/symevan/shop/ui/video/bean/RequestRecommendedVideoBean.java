/*
 * Write-only request body holding page number, page size and customer id for video list queries;
 * it has no getters.
 */
package com.symevan.shop.ui.video.bean;

public class RequestRecommendedVideoBean {

    private int pageNumber;
    private int pageSize;
    private String customerId;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
