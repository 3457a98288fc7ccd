/*
 * Holds three integer counts for pile, shopping cart and an overall total, with getters and
 * setters, and does not compute the total from the other two.
 */
package com.symevan.shop.ui.order.Bean;

public class ShopCarNumBean {
    /**
     * pileTotal : 0
     * shopCartTotal : 0
     * total : 0
     */

    private int pileTotal;
    private int shopCartTotal;
    private int total;

    public int getPileTotal() {
        return pileTotal;
    }

    public void setPileTotal(int pileTotal) {
        this.pileTotal = pileTotal;
    }

    public int getShopCartTotal() {
        return shopCartTotal;
    }

    public void setShopCartTotal(int shopCartTotal) {
        this.shopCartTotal = shopCartTotal;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
