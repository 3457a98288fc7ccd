/*
 * Carries a cart goods count so listeners can refresh the displayed count.
 */
package com.symevan.shop.ui.shopcar.event;

/**
 * 刷新购物车数量
 */
public class RefreshShopcarGoodsCountEvent {

    public int count;

    public RefreshShopcarGoodsCountEvent(int count){
        this.count = count;
    }
}
