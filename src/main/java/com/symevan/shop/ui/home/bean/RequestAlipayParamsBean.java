/*
 * Request body for a payment-parameters call, with channelItemId, openId, terminal, tid, parentTid
 * and userId set one by one and never read back here.
 */
package com.symevan.shop.ui.home.bean;

public class RequestAlipayParamsBean {

    /**
     * channelItemId stays 0 if never set.
     */
    private int channelItemId;
    private String openId;
    private String terminal;
    private String tid;
    private String parentTid;
    private String userId;

    public void setChannelItemId(int channelItemId) {
        this.channelItemId = channelItemId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setParentTid(String parentTid) {
        this.parentTid = parentTid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
