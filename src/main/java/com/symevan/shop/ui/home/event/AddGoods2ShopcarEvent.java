/*
 * Pairs a goods info id with a count in public, writable fields.
 */
package com.symevan.shop.ui.home.event;

public class AddGoods2ShopcarEvent {
    public String goodsInfoId;
    public int count;

    public AddGoods2ShopcarEvent(String goodsInfoId, int count) {
        this.goodsInfoId = goodsInfoId;
        this.count = count;
    }
}
