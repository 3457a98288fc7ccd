/*
 * Holds the data for committing a record: tid, account id, creation time, remark and encloses,
 * each set through its own setter.
 */
package com.symevan.shop.ui.order.Bean;

public class OfflinOrderCommitBean {

    private String tid;
    private String accountId;
    private String createTime;
    private String remark;
    /**
     * encloses is a single String, matching what PayRecordDataBean.getEncloses returns.
     */
    private String encloses;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEncloses(String encloses) {
        this.encloses = encloses;
    }
}
