/*
 * Holds a logistics name string, a warehouse-match flag and a ware id in a mutable bean with no
 * validation. Until set, the name is null, the flag is false and the ware id is 0.
 */
package com.symevan.shop.ui.home.bean;

public class RequestLogisticsCompanyListBean {

    private String logisticsName;
    private boolean matchWareHouseFlag;
    private int wareId;

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
