/*
 * Holds a set of goods content entries with their marketing entries, goods info ids and per-id
 * marketing types, plus a warehouse id and a warehouse-match flag, all as mutable fields behind
 * plain getters and setters. The four collection fields start as empty collections. Their getters
 * return the live collections, not copies, so a caller can fill a fresh instance by adding to what
 * they return, and those additions change this object. Nothing here checks that the lists and the
 * map agree with one another.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AginGetShopcarGoodsActiveBean {
    private List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfos=new ArrayList<>();
    private List<ShopcarDataBean.GoodsMarketingsBean> goodsMarketingDTOList=new ArrayList<>();
    private List<String> goodsInfoIdList=new ArrayList<>();
    /**
     * Each string key maps to a list of marketing-type holders. Add entries through the live map
     * from getGoodsMarketingMap(), or replace the whole map with the setter.
     */
    private Map<String, List<MarketingTypeBean>> goodsMarketingMap=new HashMap<>();
    /**
     * Unlike the collections above, this field has no initializer, so it stays null until
     * setGoodsIntervalPrices is called.
     */
    private List<String> goodsIntervalPrices;
    /**
     * Defaults to false, and wareId defaults to 0, until their setters run.
     */
    private boolean matchWareHouseFlag;
    private int wareId;

    public List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public List<ShopcarDataBean.GoodsMarketingsBean> getGoodsMarketingDTOList() {
        return goodsMarketingDTOList;
    }

    public void setGoodsMarketingDTOList(List<ShopcarDataBean.GoodsMarketingsBean> goodsMarketingDTOList) {
        this.goodsMarketingDTOList = goodsMarketingDTOList;
    }

    public List<String> getGoodsInfoIdList() {
        return goodsInfoIdList;
    }

    public void setGoodsInfoIdList(List<String> goodsInfoIdList) {
        this.goodsInfoIdList = goodsInfoIdList;
    }

    public Map<String, List<MarketingTypeBean>> getGoodsMarketingMap() {
        return goodsMarketingMap;
    }

    public void setGoodsMarketingMap(Map<String, List<MarketingTypeBean>> goodsMarketingMap) {
        this.goodsMarketingMap = goodsMarketingMap;
    }

    public List<String> getGoodsIntervalPrices() {
        return goodsIntervalPrices;
    }

    public void setGoodsIntervalPrices(List<String> goodsIntervalPrices) {
        this.goodsIntervalPrices = goodsIntervalPrices;
    }


    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    /**
     * Wraps a single int so it can sit in the lists of goodsMarketingMap; the value defaults to 0.
     */
    public static class MarketingTypeBean{
        private int marketingType;

        public int getMarketingType() {
            return marketingType;
        }

        public void setMarketingType(int marketingType) {
            this.marketingType = marketingType;
        }
    }
}
