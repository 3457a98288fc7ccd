/*
 * Request body carrying only paging values; a field left unset stays 0.
 */
package com.symevan.shop.net.api;

public class NoParamsRequestBean {

    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
