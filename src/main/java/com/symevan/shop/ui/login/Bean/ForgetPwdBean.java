/*
 * Collects the fields of a password reset request: customer id, account, password, verification
 * code and a forget-password flag. Every field is write-only here.
 */
package com.symevan.shop.ui.login.Bean;

public class ForgetPwdBean {

    private String customerId;
    private String customerAccount;
    private String customerPassword;
    private String verifyCode;
    /**
     * Stays false unless setForgetPassword is called.
     */
    private boolean isForgetPassword;

    public void setForgetPassword(boolean isForgetPassword) {
        this.isForgetPassword = isForgetPassword;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    public void setCustomerPassword(String customerPassword) {
        this.customerPassword = customerPassword;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
