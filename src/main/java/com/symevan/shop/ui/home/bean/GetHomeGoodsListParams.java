/*
 * Request parameters for a paged home goods list, exposed through setters only; nothing shown
 * reads them back.
 */
package com.symevan.shop.ui.home.bean;

public class GetHomeGoodsListParams {

    /**
     * pageNum and pageSize stay 0 until set.
     */
    private int pageNum;
    private int pageSize;
    private String exampleId;
    private String type;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setExampleId(String exampleId) {
        this.exampleId = exampleId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
