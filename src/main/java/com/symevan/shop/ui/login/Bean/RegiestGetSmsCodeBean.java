/*
 * Request body for asking for an SMS verification code. The register, forgot-password and
 * account-removal presenters all take this same type.
 */
package com.symevan.shop.ui.login.Bean;

public class RegiestGetSmsCodeBean {
    private String patchca;
    private String uuid;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int wareId;
    /**
     * A boxed Boolean, so it stays null until set. Unboxing a null into boolean throws
     * NullPointerException.
     */
    private Boolean matchWareHouseFlag;

    private String customerAccount;



    public String getPatchca() {
        return patchca;
    }

    public void setPatchca(String patchca) {
        this.patchca = patchca;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public Boolean getMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(Boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }
}
