/*
 * Request body for PasswordLoginContract.Presenter.smsCodeLogin, pairing the account with the
 * entered verification code.
 */
package com.symevan.shop.ui.login.Bean;

public class SmsCodeLoginBody {

    private String customerAccount;
    /**
     * Both fields stay null until set.
     */
    private String verificationCode;

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
