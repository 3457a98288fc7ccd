/*
 * Carries a goods info ID and a market ID, marking a promotion change for that goods item.
 */
package com.symevan.shop.ui.shopcar.event;

/**
 * 商品促销变化事件
 */
public class GoodsChangeActiveEvent {
    public  String  goodsInfoID;
    public  int     marketID;

    public GoodsChangeActiveEvent(String goodsInfoID,  int marketID) {
        this.goodsInfoID = goodsInfoID;
        this.marketID = marketID;
    }
}
