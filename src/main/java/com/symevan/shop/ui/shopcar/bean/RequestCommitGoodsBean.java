/*
 * Gathers item lines with counts, marketing selections with their sku and gift lists, a user id, a
 * warehouse id and two boolean flags. Both top-level lists, and all three lists inside each
 * marketing entry, start empty. Their getters return the live lists, so they can be filled by
 * adding to what the getter returns. The other fields default to false, 0 and null.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestCommitGoodsBean {
    private boolean matchWareHouseFlag;
    private List<TradeItemsBean> tradeItems=new ArrayList<>();
    private List<TradeMarketingListBean> tradeMarketingList=new ArrayList<>();
    private String userId;
    private int wareId;
    /**
     * Defaults to false and stays false unless setForceConfirm(true) is called.
     */
    private boolean forceConfirm;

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
     * One line per item: an ERP sku number, an sku id and an int count. The count is stored as
     * given, with no check against zero or negative values.
     */
    public static class TradeItemsBean{
        private String erpSkuNo;
        private int num;
        private String skuId;

        public String getErpSkuNo() {
            return erpSkuNo;
        }

        public void setErpSkuNo(String erpSkuNo) {
            this.erpSkuNo = erpSkuNo;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

    }

    /**
     * Ties a marketing id and a level id, both strings, to three independent string lists: gift
     * ERP sku numbers, gift sku ids and sku ids. Nothing here keeps the two gift lists the same
     * length or in matching order.
     */
    public static class TradeMarketingListBean{
        private String marketingId;
        private String marketingLevelId;
        private List<String> giftErpSkuNos=new ArrayList<>();
        private List<String> giftSkuIds=new ArrayList<>();
        private List<String> skuIds=new ArrayList<>();

        public String getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(String marketingId) {
            this.marketingId = marketingId;
        }

        public String getMarketingLevelId() {
            return marketingLevelId;
        }

        public void setMarketingLevelId(String marketingLevelId) {
            this.marketingLevelId = marketingLevelId;
        }

        public List<String> getGiftErpSkuNos() {
            return giftErpSkuNos;
        }

        public void setGiftErpSkuNos(List<String> giftErpSkuNos) {
            this.giftErpSkuNos = giftErpSkuNos;
        }

        public List<String> getGiftSkuIds() {
            return giftSkuIds;
        }

        public void setGiftSkuIds(List<String> giftSkuIds) {
            this.giftSkuIds = giftSkuIds;
        }

        public List<String> getSkuIds() {
            return skuIds;
        }

        public void setSkuIds(List<String> skuIds) {
            this.skuIds = skuIds;
        }
    }
}
