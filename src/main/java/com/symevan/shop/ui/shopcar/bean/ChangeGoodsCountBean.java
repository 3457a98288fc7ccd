/*
 * Holds a list of stock entries of type GoodsStockBena.BoodsInfosBean with a warehouse id and a
 * warehouse-match flag. The list starts empty and its getter returns the live list, so entries can
 * be appended in place. wareId defaults to 0 and the flag to false.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class ChangeGoodsCountBean {
    private List<GoodsStockBena.BoodsInfosBean> goodsInfos=new ArrayList<>();
    private int wareId;
    private boolean matchWareHouseFlag;

    public List<GoodsStockBena.BoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsStockBena.BoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }


    /**
     * Pairs a goods info id with an int stock count; they stay null and 0 until set.
     */
    public static class GoodsInfoChangeBean{
        private String goodsInfoId;
        private int stock;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
