/*
 * Carries account registration fields: customer id, account, password, verification code, register
 * type and employee code, each only settable here. ForgetPwdActivity fills just the account and
 * the verification code, leaving every other field null, and RegiestPresenter.regiest sends an
 * instance exactly as given.
 */
package com.symevan.shop.ui.login.Bean;

public class RegiestBean {

    private String customerId;
    private String customerAccount;
    private String customerPassword;
    private String verifyCode;
    private String customerRegisterType;
    private String employeeCode;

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

    public void setCustomerRegisterType(String customerRegisterType) {
        this.customerRegisterType = customerRegisterType;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }
}
