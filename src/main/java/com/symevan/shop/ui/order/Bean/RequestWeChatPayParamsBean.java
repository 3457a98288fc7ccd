/*
 * Carries a user id, tid, parent tid and openid, each set through its own setter. Every field
 * stays null until set.
 */
package com.symevan.shop.ui.order.Bean;

public class RequestWeChatPayParamsBean {

    private String userId;
    private String tid;
    private String parentTid;
    private String openid;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setParentTid(String parentTid) {
        this.parentTid = parentTid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
