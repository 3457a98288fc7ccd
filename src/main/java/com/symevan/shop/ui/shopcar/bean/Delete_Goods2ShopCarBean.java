/*
 * Lists goods info ids together with a warehouse id and a warehouse-match flag.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class Delete_Goods2ShopCarBean {
    private List<String> goodsInfoIds=new ArrayList<>();
    /**
     * Unlike the other beans here, a new instance starts with the flag set to true and wareId set
     * to 1. Those values stand unless the setters change them.
     */
    private boolean matchWareHouseFlag=true;
    private int wareId=1;

    public List<String> getGoodsInfoIds() {
        return goodsInfoIds;
    }

    public void setGoodsInfoIds(List<String> goodsInfoIds) {
        this.goodsInfoIds = goodsInfoIds;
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
