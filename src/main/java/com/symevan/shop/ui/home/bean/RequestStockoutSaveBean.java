/*
 * Groups the fields for saving a stockout record: a count, a goods info number string, a goods
 * info id string, an int city code, a warehouse-match flag and a ware id. Each field has a plain
 * getter and setter with no checks, so ints default to 0, strings to null and the flag to false.
 */
package com.symevan.shop.ui.home.bean;

public class RequestStockoutSaveBean {
    private int stockoutNum;
    private String goodsInfoNo;
    /**
     * The city code is an int, so any leading zeros in a code are lost.
     */
    private int cityCode;
    private boolean matchWareHouseFlag;
    private int wareId;
    private String goodsInfoId;

    public int getStockoutNum() {
        return stockoutNum;
    }

    public void setStockoutNum(int stockoutNum) {
        this.stockoutNum = stockoutNum;
    }

    public String getGoodsInfoNo() {
        return goodsInfoNo;
    }

    public void setGoodsInfoNo(String goodsInfoNo) {
        this.goodsInfoNo = goodsInfoNo;
    }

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
