/*
 * Holds a ranking list of goods, each with id, image, name, price, stock, an int goodsStatus, an
 * inquiryFlag code and marketing labels. purchaseNum is the one field a caller can change, so a
 * quantity can be recorded on the loaded item in place.
 */
package com.symevan.shop.ui.home.bean;

import com.symevan.shop.ui.common.bean.MarketingLabelsBean;

import java.math.BigDecimal;
import java.util.List;

public class HotTopGoodsBean {

    private List<RankingVOListBean> rankingVOList;

    public List<RankingVOListBean> getRankingVOList() {
        return rankingVOList;
    }

    public static class RankingVOListBean {

        private String goodsInfoId;
        private String goodsImg;
        private String goodsName;
        private int goodsStatus;
        private int stock;
        /**
         * purchaseNum defaults to 0 and is overwritten in place by setPurchaseNum.
         */
        private int purchaseNum;
        /**
         * inquiryFlag is an int code returned without interpretation.
         */
        private int inquiryFlag;
        private BigDecimal marketPrice;
        /**
         * Uses the shared MarketingLabelsBean from the common package, not the nested one in
         * GoodsDetailBean.
         */
        private List<MarketingLabelsBean> marketingLabels;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public int getStock() {
            return stock;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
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
    }
}
