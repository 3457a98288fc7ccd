/*
 * Holds the query for a paged list of user orders: flow and pay state filters, an invitee id, a
 * channel type, and page number and size. Getters and setters pass values through unchanged.
 */
package com.symevan.shop.ui.order.Bean;

public class RequestUserOrderBean {
    private String flowState;
    private String payState;
   private String inviteeId;
    private String channelType;
    /**
     * Both paging fields default to 0 if never set, and no range is checked here.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Defaults to 1 when the caller never sets a warehouse id.
     */
    private int wareId = 1;
    private boolean isReturn;

    private boolean matchWareHouseFlag = true;

    public String getFlowState() {
        return  flowState;
    }

    public void setFlowState(String flowState) {
        this.flowState = flowState;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(String inviteeId) {
        this.inviteeId = inviteeId;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
