/*
 * Paging request with a page number, a page size and a returnFlowState filter, all set through
 * setters.
 */
package com.symevan.shop.ui.order.Bean;

public class RequestQuitOrderBean {

    /**
     * Both paging values are primitive ints and read 0 if their setters are never called.
     */
    private int pageNum;
    private int pageSize;
    private String returnFlowState;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReturnFlowState(String returnFlowState) {
        this.returnFlowState = returnFlowState;
    }
}
