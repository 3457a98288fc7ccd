/*
 * Holds a list of purchase-number records, each with a goods name, goods info id, marketing id and
 * count. The list starts empty and its getter returns the live list, so records can be appended
 * directly.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestCheckActiveStockForStockUpBean {

    private List<CheckPurchaseNumDTOS> checkPurchaseNumDTOS=new ArrayList<>();

    public List<CheckPurchaseNumDTOS> getCheckPurchaseNumDTOS() {
        return checkPurchaseNumDTOS;
    }

    public void setCheckPurchaseNumDTOS(List<CheckPurchaseNumDTOS> checkPurchaseNumDTOS) {
        this.checkPurchaseNumDTOS = checkPurchaseNumDTOS;
    }

    public static class CheckPurchaseNumDTOS {
        private String goodsName;
        private String goodsInfoId;
        /**
         * Kept as a String, while the record in CheckActiveStockForStockUpBean uses a long.
         * Filling this from that needs a conversion, for example String.valueOf(42L) gives "42".
         */
        private String marketingId;
        private long num;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(String marketingId) {
            this.marketingId = marketingId;
        }

        public long getNum() {
            return num;
        }

        public void setNum(long num) {
            this.num = num;
        }
    }
}
