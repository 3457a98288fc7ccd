/*
 * Holds the inputs for checking one flash-sale goods item as a mutable bean: a customer id string,
 * a goods id, a quantity, a ware id and a warehouse-match flag, each with its own getter and
 * setter. Unset ints stay 0, the flag stays false and the customer id stays null.
 */
package com.symevan.shop.ui.home.bean;

public class RequestCheckGoodsSecondKillBean {
    private String customerId;
    private int flashSaleGoodsId;
    /**
     * The quantity is stored as given; zero or negative values are not rejected here.
     */
    private int flashSaleGoodsNum;
    private int wareId;
    private boolean matchWareHouseFlag;

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getFlashSaleGoodsId() {
        return flashSaleGoodsId;
    }

    public void setFlashSaleGoodsId(int flashSaleGoodsId) {
        this.flashSaleGoodsId = flashSaleGoodsId;
    }

    public int getFlashSaleGoodsNum() {
        return flashSaleGoodsNum;
    }

    public void setFlashSaleGoodsNum(int flashSaleGoodsNum) {
        this.flashSaleGoodsNum = flashSaleGoodsNum;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
