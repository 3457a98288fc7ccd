/*
 * Wraps a single customer account string with a getter and setter and no validation.
 */
package com.symevan.shop.ui.info_set.Bean;

public class QueryUserPhoneBean {

    private String customerAccount;

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }
}
