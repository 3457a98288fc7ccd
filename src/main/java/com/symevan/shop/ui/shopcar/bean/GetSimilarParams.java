/*
 * Carries the goods id for a similar-goods request.
 */
package com.symevan.shop.ui.shopcar.bean;

public class GetSimilarParams {
    private String goodsId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
