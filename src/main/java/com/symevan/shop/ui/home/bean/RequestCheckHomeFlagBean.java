/*
 * Carries a delivery-address id string, a warehouse-match flag and a ware id in a plain mutable
 * bean; CommitOrderContract.Presenter.getCheckHomeFlag takes it as its argument. Until set, the
 * values are null, false and 0.
 */
package com.symevan.shop.ui.home.bean;

public class RequestCheckHomeFlagBean {

    private String customerDeliveryAddressId;
    private boolean matchWareHouseFlag;
    private int wareId;

    public String getCustomerDeliveryAddressId() {
        return customerDeliveryAddressId;
    }

    public void setCustomerDeliveryAddressId(String customerDeliveryAddressId) {
        this.customerDeliveryAddressId = customerDeliveryAddressId;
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
