/*
 * Pairs a delivery price with the store id it applies to, and BigDecimal keeps the money amount
 * exact with no binary rounding.
 */
package com.symevan.shop.ui.order.Bean;

import java.math.BigDecimal;

public class TransportMoneyBean {
    private BigDecimal deliveryPrice;
    private int storeId;

    public BigDecimal getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(BigDecimal deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
