/*
 * Carries no data; its type alone requests a cart goods list refresh.
 */
package com.symevan.shop.ui.shopcar.event;

/**
 * 刷新购物车商品列表
 */
public class RefreshShopCarGoodsList {
    public RefreshShopCarGoodsList() {
    }
}
