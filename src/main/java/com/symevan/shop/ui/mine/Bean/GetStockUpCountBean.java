/*
 * Holds seven separate int counters, each reading 0 until its setter runs, so an unset counter
 * cannot be told apart from a real zero. No counter is derived from another; refund and
 * pileRefund, for example, are stored independently. Any combined figure must be computed by the
 * caller.
 */
package com.symevan.shop.ui.mine.Bean;

public class GetStockUpCountBean {

    /**
     * Reads 0 until set, like every counter here.
     */
    private int pileCountGoodsNum;
    private int pileRefund;
    private int refund;
    private int waitDeliver;
    private int waitEvaluate;
    private int waitPay;
    private int waitReceiving;

    public int getPileCountGoodsNum() {
        return pileCountGoodsNum;
    }

    public void setPileCountGoodsNum(int pileCountGoodsNum) {
        this.pileCountGoodsNum = pileCountGoodsNum;
    }

    public int getPileRefund() {
        return pileRefund;
    }

    public void setPileRefund(int pileRefund) {
        this.pileRefund = pileRefund;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public int getWaitDeliver() {
        return waitDeliver;
    }

    public void setWaitDeliver(int waitDeliver) {
        this.waitDeliver = waitDeliver;
    }

    public int getWaitEvaluate() {
        return waitEvaluate;
    }

    public void setWaitEvaluate(int waitEvaluate) {
        this.waitEvaluate = waitEvaluate;
    }

    public int getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    public int getWaitReceiving() {
        return waitReceiving;
    }

    public void setWaitReceiving(int waitReceiving) {
        this.waitReceiving = waitReceiving;
    }
}
