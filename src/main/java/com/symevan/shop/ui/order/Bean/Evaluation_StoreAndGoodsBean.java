/*
 * Read-only holder of a goods name, a goods image and a store name, with getters and no setters.
 */
package com.symevan.shop.ui.order.Bean;

public class Evaluation_StoreAndGoodsBean {

    private String goodsInfoName;
    private String goodsImg;
    private String storeName;

    public String getGoodsInfoName() {
        return goodsInfoName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getStoreName() {
        return storeName;
    }
}
