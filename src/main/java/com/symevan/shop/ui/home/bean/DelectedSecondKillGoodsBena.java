/*
 * Mutable holder of three values: a matchWareHouseFlag boolean, a flashSaleGoodsId String and an
 * int wareId. Unset values read as false, null and 0, and the setters store their input unchanged.
 */
package com.symevan.shop.ui.home.bean;

public class DelectedSecondKillGoodsBena {

    private boolean matchWareHouseFlag;
    private String flashSaleGoodsId;
    private int wareId;

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public String getFlashSaleGoodsId() {
        return flashSaleGoodsId;
    }

    public void setFlashSaleGoodsId(String flashSaleGoodsId) {
        this.flashSaleGoodsId = flashSaleGoodsId;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
