/*
 * Models one page of followed goods. GoodsInfosBean is a PageBean of ContentBean rows, each with
 * goods id, name, subtitle, status, stock, market price and marketing labels. Most fields are
 * read-only. buyCount, addShopCarNum and selected have setters, so a row can hold a quantity or a
 * selection mark set on the client alongside the received data.
 */
package com.symevan.shop.ui.mine.Bean;

import com.symevan.shop.ui.common.bean.PageBean;

import java.math.BigDecimal;
import java.util.List;

public class UserFollowGoodsBean {

    private GoodsInfosBean goodsInfos;

    public GoodsInfosBean getGoodsInfos() {
        return goodsInfos;
    }

    public static class GoodsInfosBean extends PageBean<GoodsInfosBean.ContentBean> {

        public static class ContentBean {

            private String goodsInfoId;
            private String goodsInfoImg;
            private String goodsInfoName;
            private String goodsSubtitle;
            private int goodsStatus;
            private int stock;
            /**
             * buyCount and addShopCarNum are primitive ints starting at 0 and can be changed after
             * loading through their setters.
             */
            private int buyCount;
            private int inquiryFlag;
            /**
             * marketPrice is null if never filled. Compare it with compareTo, since
             * BigDecimal.equals also checks scale.
             */
            private BigDecimal marketPrice;
            /**
             * marketingLabels is null if the data has none, so check it before iterating.
             */
            private List<MarketingLabelsBean> marketingLabels;
            private int addShopCarNum;
            /**
             * selected starts false and changes only through setSelected.
             */
            private boolean selected;

            public String getGoodsInfoId() {
                return goodsInfoId;
            }

            public String getGoodsInfoImg() {
                return goodsInfoImg;
            }

            public String getGoodsInfoName() {
                return goodsInfoName;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public int getGoodsStatus() {
                return goodsStatus;
            }

            public int getStock() {
                return stock;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public int getInquiryFlag() {
                return inquiryFlag;
            }

            public BigDecimal getMarketPrice() {
                return marketPrice;
            }

            public List<MarketingLabelsBean> getMarketingLabels() {
                return marketingLabels;
            }

            public int getAddShopCarNum() {
                return addShopCarNum;
            }

            public void setAddShopCarNum(int addShopCarNum) {
                this.addShopCarNum = addShopCarNum;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Adds no members to the shared MarketingLabelsBean, so code that handles the shared
             * class also handles these labels.
             */
            public static class MarketingLabelsBean extends com.symevan.shop.ui.common.bean.MarketingLabelsBean {}
        }
    }
}
