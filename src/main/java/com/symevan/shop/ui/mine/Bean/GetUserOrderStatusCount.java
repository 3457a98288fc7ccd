/*
 * Per-status order counts for the user, read-only. The fields are primitive ints, so a status
 * missing from the response reads as 0.
 */
package com.symevan.shop.ui.mine.Bean;

public class GetUserOrderStatusCount {

    private int waitPay;
    private int waitDeliver;
    private int waitReceiving;
    private int refund;

    public int getWaitPay() {
        return waitPay;
    }

    public int getWaitDeliver() {
        return waitDeliver;
    }

    public int getWaitReceiving() {
        return waitReceiving;
    }

    public int getRefund() {
        return refund;
    }
}
