/*
 * Holds the list of company info ids that CommitOrderContract.Presenter.getInvoiceInfo takes.
 */
package com.symevan.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestInvoiceInfoBean {
    /**
     * Starts as an empty list, so callers can add ids through the getter without a null check.
     */
    private List<Integer> companyInfoIds=new ArrayList<>();

    public List<Integer> getCompanyInfoIds() {
        return companyInfoIds;
    }

    public void setCompanyInfoIds(List<Integer> companyInfoIds) {
        this.companyInfoIds = companyInfoIds;
    }
}
