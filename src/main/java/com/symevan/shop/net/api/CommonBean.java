/*
 * Plain bean with two settable fields whose defaults are wareId 1 and matchWareHouseFlag true, and
 * they keep those values until a setter changes them.
 */
package com.symevan.shop.net.api;

public class CommonBean {
    private int wareId =1;
    private boolean matchWareHouseFlag = true;

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }
}
