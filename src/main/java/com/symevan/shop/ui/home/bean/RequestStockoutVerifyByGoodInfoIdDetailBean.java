/*
 * Carries a city code, a goods info id, a warehouse-match flag and a ware id in a mutable bean. It
 * has the same fields as RequestStockoutSaveBean except the count and the goods info number.
 */
package com.symevan.shop.ui.home.bean;

public class RequestStockoutVerifyByGoodInfoIdDetailBean {
    private int cityCode;
    private String goodsInfoId;
    private boolean matchWareHouseFlag;
    private int wareId;

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
