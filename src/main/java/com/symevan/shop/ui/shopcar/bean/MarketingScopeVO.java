/*
 * Holds a marketing id and a purchase number as boxed Longs, so both are null until set. Unboxing
 * an unset one into a long throws NullPointerException.
 */
package com.symevan.shop.ui.shopcar.bean;

public class MarketingScopeVO {

    private Long marketingId;
    private Long purchaseNum;

    public Long getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(Long marketingId) {
        this.marketingId = marketingId;
    }

    public Long getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(Long purchaseNum) {
        this.purchaseNum = purchaseNum;
    }
}
