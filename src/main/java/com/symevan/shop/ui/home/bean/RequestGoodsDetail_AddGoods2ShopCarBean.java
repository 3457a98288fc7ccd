/*
 * Request body for adding goods to the cart: a wareId, a matchWareHouseFlag and a list of goods
 * entries. The list starts empty and is filled in place through getGoodsInfos. Each entry takes a
 * goodsInfoId, a price and a buyCount through setters only.
 */
package com.symevan.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestGoodsDetail_AddGoods2ShopCarBean {

    private int wareId;
    private boolean matchWareHouseFlag;
    private List<GoodsInfosBean> goodsInfos = new ArrayList<>();

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public List<GoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public static class GoodsInfosBean {

        private String goodsInfoId;
        /**
         * price is a String here, while GoodsDetailBean keeps marketPrice as BigDecimal, so a
         * conversion is needed when copying it across.
         */
        private String price;
        private int buyCount;

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }
    }
}
