/*
 * Pairs a coupon description with a goods search response, each behind a getter and a setter. The
 * coupon part keeps its scope flags, store, time strings, amounts and id lists exactly as set. The
 * two money getters return a rounded copy rather than the stored value, and several list getters
 * widen their element type to a wildcard. No field has an initializer, so every reference stays
 * null until set.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.math.BigDecimal;
import java.util.List;

public class CouponsNowPlayBean {

    private CouponsInfoBean couponInfo;
    private LookGoodsActiveBean esGoodsInfoResponse;

    public LookGoodsActiveBean getEsGoodsInfoResponse() {
        return esGoodsInfoResponse;
    }

    public void setEsGoodsInfoResponse(LookGoodsActiveBean esGoodsInfoResponse) {
        this.esGoodsInfoResponse = esGoodsInfoResponse;
    }

    public CouponsInfoBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponsInfoBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * Fields hold whatever the setters receive. Scope and flag values are plain ints whose meaning
     * is not decided here, and the start and end times stay as strings with no parsing.
     */
    public static class CouponsInfoBean {

        private int isAll;
        private int scopeType;
        private int storeId;
        private BrandMapBean brandMap;
        private List<String> cateIds;
        private List<String> goodsInfoId;
        private String prompt;
        private String startTime;
        private String endTime;
        private int fullBuyType;
        /**
         * Stored at full precision; only the getters round, so the same object can hold 9.60 and
         * report 10.
         */
        private BigDecimal denomination;
        private BigDecimal fullBuyPrice;
        private int platformFlag;
        private String storeName;
        private StoreCateMapBean storeCateMap;
        private List<?> storeCateIds;
        private List<?> queryBrandIds;
        private CateMapBean cateMap;
        private List<?> cateIds4es;
        private List<String> brandIds;

        public BrandMapBean getBrandMap() {
            return brandMap;
        }

        public void setBrandMap(BrandMapBean brandMap) {
            this.brandMap = brandMap;
        }

        public CateMapBean getCateMap() {
            return cateMap;
        }

        public void setCateMap(CateMapBean cateMap) {
            this.cateMap = cateMap;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns a new BigDecimal rounded to whole units with half-up: 12.5 becomes 13, 12.49
         * becomes 12, and -2.5 becomes -3 because half-up rounds away from zero. The stored value
         * does not change. If setDenomination was never called, the field is null and this call
         * throws NullPointerException.
         */
        public BigDecimal getDenomination() {
            return denomination.setScale(0, BigDecimal.ROUND_HALF_UP);
        }

        public void setDenomination(BigDecimal denomination) {
            this.denomination = denomination;
        }

        /**
         * Rounds the same way as getDenomination, so 99.5 becomes 100 and 99.4 becomes 99. Throws
         * NullPointerException while fullBuyPrice is unset.
         */
        public BigDecimal getFullBuyPrice() {
            return fullBuyPrice.setScale(0, BigDecimal.ROUND_HALF_UP);
        }

        public void setFullBuyPrice(BigDecimal fullBuyPrice) {
            this.fullBuyPrice = fullBuyPrice;
        }

        public int getFullBuyType() {
            return fullBuyType;
        }

        public void setFullBuyType(int fullBuyType) {
            this.fullBuyType = fullBuyType;
        }

        public int getIsAll() {
            return isAll;
        }

        public void setIsAll(int isAll) {
            this.isAll = isAll;
        }

        public int getPlatformFlag() {
            return platformFlag;
        }

        public void setPlatformFlag(int platformFlag) {
            this.platformFlag = platformFlag;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public int getScopeType() {
            return scopeType;
        }

        public void setScopeType(int scopeType) {
            this.scopeType = scopeType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public StoreCateMapBean getStoreCateMap() {
            return storeCateMap;
        }

        public void setStoreCateMap(StoreCateMapBean storeCateMap) {
            this.storeCateMap = storeCateMap;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Returns the List<String> given to setBrandIds typed as List<?>, so callers read the
         * elements as Object and must cast them to String.
         */
        public List<?> getBrandIds() {
            return brandIds;
        }

        /**
         * Same widening as getBrandIds: the field is a List<String> but comes back as List<?>.
         */
        public List<?> getCateIds() {
            return cateIds;
        }

        public List<?> getCateIds4es() {
            return cateIds4es;
        }

        public void setCateIds4es(List<?> cateIds4es) {
            this.cateIds4es = cateIds4es;
        }

        /**
         * Unlike brandIds and cateIds, this getter keeps the List<String> type.
         */
        public List<String> getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setBrandIds(List<String> brandIds) {
            this.brandIds = brandIds;
        }

        public void setCateIds(List<String> cateIds) {
            this.cateIds = cateIds;
        }

        public void setGoodsInfoId(List<String> goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public List<?> getQueryBrandIds() {
            return queryBrandIds;
        }

        public void setQueryBrandIds(List<?> queryBrandIds) {
            this.queryBrandIds = queryBrandIds;
        }

        public List<?> getStoreCateIds() {
            return storeCateIds;
        }

        public void setStoreCateIds(List<?> storeCateIds) {
            this.storeCateIds = storeCateIds;
        }

        /**
         * Declares no members, so an instance carries nothing beyond whether it is null; the same
         * holds for CateMapBean and BrandMapBean below.
         */
        public static class StoreCateMapBean {
        }

        public static class CateMapBean {
        }

        public static class BrandMapBean {
        }
    }
}
