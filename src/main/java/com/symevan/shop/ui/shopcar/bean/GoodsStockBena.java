/*
 * Wraps a list of per-item stock records; ChangeGoodsCountBean reuses the nested record type for
 * its own list.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.List;

public class GoodsStockBena {
    /**
     * Has no initializer, so it is null until setGoodsInfos runs.
     */
    private List<BoodsInfosBean> goodsInfos;

    public List<BoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<BoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    /**
     * Each record carries an int status code, an id, an int stock count and a display name. The
     * ints default to 0 and the strings to null. No setter checks its input, so a negative stock
     * is stored as given.
     */
    public static class BoodsInfosBean {
        private int goodsStatus;
        private String goodsInfoId;
        private int stock;
        private String goodsInfoName;

        public int getStock() {
            return stock;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getGoodsInfoName() {
            return goodsInfoName;
        }

        public void setGoodsInfoName(String goodsInfoName) {
            this.goodsInfoName = goodsInfoName;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
