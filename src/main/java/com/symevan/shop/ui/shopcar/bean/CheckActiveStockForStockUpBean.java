/*
 * Wraps a list of purchase-number records, each naming a goods item, its info id, a marketing id
 * and a count.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.List;

public class CheckActiveStockForStockUpBean {

    /**
     * Has no initializer, so it is null until setCheckPurchaseNum runs; check for null before
     * iterating.
     */
    private List<CheckPurchaseNumDTOS> checkPurchaseNum;

    public List<CheckPurchaseNumDTOS> getCheckPurchaseNum() {
        return checkPurchaseNum;
    }

    public void setCheckPurchaseNum(List<CheckPurchaseNumDTOS> checkPurchaseNum) {
        this.checkPurchaseNum = checkPurchaseNum;
    }

    public static class CheckPurchaseNumDTOS {
        private String goodsName;
        private String goodsInfoId;
        /**
         * Held as a long here, while the request-side CheckPurchaseNumDTOS stores marketingId as a
         * String. Moving a value between the two needs a parse or a format, for example 42L to
         * "42".
         */
        private long marketingId;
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

        public long getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(long marketingId) {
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
