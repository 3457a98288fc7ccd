/*
 * Carries a customer account, a forget-password flag and warehouse values as plain fields with
 * accessors.
 */
package com.symevan.shop.ui.info_set.Bean;

public class SetPayPwdBean {

    private String customerAccount;
    /**
     * All three non-String fields are primitives, so an unset bean reads false, 0 and false.
     */
    private boolean isForgetPassword;
    private int wareId;
    private boolean matchWareHouseFlag;

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    /**
     * Boolean accessors use the is prefix, giving isIsForgetPassword, unlike getIsForgetPassword
     * in CommitPayPwdBean.
     */
    public boolean isIsForgetPassword() {
        return isForgetPassword;
    }

    public void setIsForgetPassword(boolean isForgetPassword) {
        this.isForgetPassword = isForgetPassword;
    }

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
