/*
 * Mutable holder of two ints, companyInfoId and supportInvoice; supportInvoice is numeric rather
 * than boolean, and both read 0 until set.
 */
package com.symevan.shop.ui.home.bean;

public class InvoiceInfoBean {

    private int companyInfoId;
    private int supportInvoice;

    public int getCompanyInfoId() {
        return companyInfoId;
    }

    public void setCompanyInfoId(int companyInfoId) {
        this.companyInfoId = companyInfoId;
    }

    public int getSupportInvoice() {
        return supportInvoice;
    }

    public void setSupportInvoice(int supportInvoice) {
        this.supportInvoice = supportInvoice;
    }
}
