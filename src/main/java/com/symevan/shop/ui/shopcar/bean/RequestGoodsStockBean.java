/*
 * Request body for a stock query: a ware id, a match flag and a list of sku and count pairs,
 * filled through setters and the goods list.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestGoodsStockBean {

    private int wareId;
    private boolean matchWareHouseFlag;
    /**
     * Starts empty, and getGoodsInfo returns this same list, so callers add entries to it
     * directly.
     */
    private List<GoodsInfoBean> goodsInfo = new ArrayList<>();

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public List<GoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    public static class GoodsInfoBean {

        private String skuId;
        private int byCount;

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setByCount(int byCount) {
            this.byCount = byCount;
        }
    }
}
