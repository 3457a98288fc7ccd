/*
 * Holds a list of goods info ids along with a warehouse flag that defaults to true and a ware id
 * that defaults to 1.
 */
package com.symevan.shop.ui.mine.Bean;

import java.util.ArrayList;
import java.util.List;

public class DelectedFollowGoodsBean {
    private boolean matchWareHouseFlag=true;
    private int wareId=1;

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

    /**
     * Returns the live list rather than a copy, so adding to it changes this bean. It is null only
     * if setGoodsInfoIds(null) was called.
     */
    public List<String> getGoodsInfoIds() {
        return goodsInfoIds;
    }

    public void setGoodsInfoIds(List<String> goodsInfoIds) {
        this.goodsInfoIds = goodsInfoIds;
    }

    private List<String> goodsInfoIds=new ArrayList<>();
}
