/*
 * Carries one job number, settable but read by nothing here.
 */
package com.symevan.shop.ui.login.Bean;

public class CheckJobBean {

    private String jobNo;

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }
}
