/*
 * Mutable holder of a page name String, a matchWareHouseFlag boolean and an int wareId, read and
 * written by plain accessors; unset values are null, false and 0.
 */
package com.symevan.shop.ui.home.bean;

public class RequestAppDialogSetBean {

    private String applicationPageName;
    private boolean matchWareHouseFlag;
    private int wareId;

    public String getApplicationPageName() {
        return applicationPageName;
    }

    public void setApplicationPageName(String applicationPageName) {
        this.applicationPageName = applicationPageName;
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
