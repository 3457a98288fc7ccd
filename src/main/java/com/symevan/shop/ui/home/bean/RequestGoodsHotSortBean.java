/*
 * Pairs a category id and an SKU id in a plain mutable bean; both are strings and are null until
 * set.
 */
package com.symevan.shop.ui.home.bean;

public class RequestGoodsHotSortBean {
    private String cateId;
    private String skuId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
