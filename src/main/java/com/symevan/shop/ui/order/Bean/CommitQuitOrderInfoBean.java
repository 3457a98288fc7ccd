/*
 * Holds a code, company, number and creation time plus a warehouse id and match flag. It has only
 * setters and no getters.
 */
package com.symevan.shop.ui.order.Bean;

public class CommitQuitOrderInfoBean {

    private String code;
    private String company;
    private String no;
    private String createTime;
    /**
     * The same wareId and matchWareHouseFlag pair, with the same types, also appears on
     * AddRefundBean, RequestCouponsSelectedBean and RequestGetTransportMoneyBean.
     */
    private int wareId;
    private boolean matchWareHouseFlag;

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }
}
