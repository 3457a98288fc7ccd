/*
 * Request object grouping user, warehouse and confirm flags with two lists: trade items, each a
 * SKU with quantity, price and flash-sale data, and marketing entries, each a marketing id and
 * level with three untyped id lists. Callers fill the outer fields through setters and either add
 * items to the list the getter returns or replace the whole list. Nothing is validated, totalled
 * or matched between items and marketing entries. Both nested types are static, so they are built
 * on their own and then placed into the lists.
 */
package com.symevan.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestCheckGoodsBean {

    private boolean forceConfirm;
    private boolean matchWareHouseFlag;
    private String userId;
    private int wareId;
    /**
     * Starts as an empty ArrayList, so getTradeItems().add(...) works on a fresh instance; a later
     * setTradeItems(null) removes that guarantee.
     */
    private List<TradeItemsBean> tradeItems = new ArrayList<>();
    /**
     * Unlike tradeItems this list is not created, so it is null until set and callers must supply
     * one before adding.
     */
    private List<TradeMarketingListBean> tradeMarketingList;

    public boolean isForceConfirm() {
        return forceConfirm;
    }

    public void setForceConfirm(boolean forceConfirm) {
        this.forceConfirm = forceConfirm;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public List<TradeItemsBean> getTradeItems() {
        return tradeItems;
    }

    public void setTradeItems(List<TradeItemsBean> tradeItems) {
        this.tradeItems = tradeItems;
    }

    public List<TradeMarketingListBean> getTradeMarketingList() {
        return tradeMarketingList;
    }

    public void setTradeMarketingList(List<TradeMarketingListBean> tradeMarketingList) {
        this.tradeMarketingList = tradeMarketingList;
    }

    /**
     * One line of the request; it carries its own userId alongside the outer one, and nothing
     * keeps the two equal.
     */
    public static class TradeItemsBean {

        private String addStep;
        private String erpSkuNo;
        private int flashSaleGoodsId;
        /**
         * Its accessors are named isIsFlashSaleGoods and setIsFlashSaleGoods, so under JavaBean
         * naming the property is isFlashSaleGoods, matching the field name.
         */
        private boolean isFlashSaleGoods;
        private int num;
        /**
         * An int here, whereas CommitOrderBean holds its price as BigDecimal, so fractional
         * amounts cannot be stored in this field.
         */
        private int price;
        private String skuId;
        private String userId;

        public String getAddStep() {
            return addStep;
        }

        public void setAddStep(String addStep) {
            this.addStep = addStep;
        }

        public String getErpSkuNo() {
            return erpSkuNo;
        }

        public void setErpSkuNo(String erpSkuNo) {
            this.erpSkuNo = erpSkuNo;
        }

        public int getFlashSaleGoodsId() {
            return flashSaleGoodsId;
        }

        public void setFlashSaleGoodsId(int flashSaleGoodsId) {
            this.flashSaleGoodsId = flashSaleGoodsId;
        }

        public boolean isIsFlashSaleGoods() {
            return isFlashSaleGoods;
        }

        public void setIsFlashSaleGoods(boolean isFlashSaleGoods) {
            this.isFlashSaleGoods = isFlashSaleGoods;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static class TradeMarketingListBean {

        private int marketingId;
        private int marketingLevelId;
        /**
         * Wildcard lists accept a list of any element type through the setters, but nothing except
         * null can be added through these references, and elements read back are typed only as
         * Object.
         */
        private List<?> giftErpSkuNos;
        private List<?> giftSkuIds;
        private List<?> skuIds;

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public int getMarketingLevelId() {
            return marketingLevelId;
        }

        public void setMarketingLevelId(int marketingLevelId) {
            this.marketingLevelId = marketingLevelId;
        }

        public List<?> getGiftErpSkuNos() {
            return giftErpSkuNos;
        }

        public void setGiftErpSkuNos(List<?> giftErpSkuNos) {
            this.giftErpSkuNos = giftErpSkuNos;
        }

        public List<?> getGiftSkuIds() {
            return giftSkuIds;
        }

        public void setGiftSkuIds(List<?> giftSkuIds) {
            this.giftSkuIds = giftSkuIds;
        }

        public List<?> getSkuIds() {
            return skuIds;
        }

        public void setSkuIds(List<?> skuIds) {
            this.skuIds = skuIds;
        }
    }
}
