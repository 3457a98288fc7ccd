/*
 * Carries the customer id, verification code, pay password and warehouse values for a pay password
 * change. Each is a plain field with a getter and setter and no checks.
 */
package com.symevan.shop.ui.info_set.Bean;

public class CommitPayPwdBean {

    /**
     * isForgetPassword : 表示是第一次设置密码还是忘记密码
     * matchWareHouseFlag : 是否需要匹配仓库
     */

    private String customerId;
    private String verifyCode;
    private String customerPayPassword;
    /**
     * This is a primitive boolean, so it reads false until set; its accessor is named
     * getIsForgetPassword.
     */
    private boolean isForgetPassword;
    /**
     * Both warehouse values are Strings here, while SetPayPwdBean stores the same names as int and
     * boolean.
     */
    private String wareId;
    private String matchWareHouseFlag;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getCustomerPayPassword() {
        return customerPayPassword;
    }

    public void setCustomerPayPassword(String customerPayPassword) {
        this.customerPayPassword = customerPayPassword;
    }

    public boolean getIsForgetPassword() {
        return isForgetPassword;
    }

    public void setIsForgetPassword(boolean isForgetPassword) {
        this.isForgetPassword = isForgetPassword;
    }

    public String getWareId() {
        return wareId;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    public String getMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(String matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }
}
