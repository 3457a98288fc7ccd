/*
 * Read-only account record with an id, account name, bank name and bank number. It implements
 * Serializable, which lets it travel as an Intent extra the same way GoodsListActivity receives
 * its item list.
 */
package com.symevan.shop.ui.order.Bean;

import java.io.Serializable;

public class CompanyBankBean implements Serializable {

    private String accountId;
    private String accountName;
    private String bankName;
    private String bankNo;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }
}
