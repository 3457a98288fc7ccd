package com.symevan.shop.ui.mine.event;

/**
 * 收藏是否跳转进购物车
 */
public class Change2ShopCarViewEvent {
}
