package com.symevan.shop.ui.mine.Bean;

import java.math.BigDecimal;
import java.util.List;

public class UserFollowGoodsBean {

    private GoodsInfosBean goodsInfos;

    public GoodsInfosBean getGoodsInfos() {
        return goodsInfos;
    }

    public static class GoodsInfosBean {

        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String goodsInfoId;
            private String goodsInfoImg;
            private String goodsInfoName;
            private String goodsSubtitle;
            private int goodsStatus;
            private int stock;
            private int buyCount;
            private int inquiryFlag;
            private BigDecimal marketPrice;
            private List<MarketingLabelsBean> marketingLabels;
            private int addShopCarNum;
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

            public static class MarketingLabelsBean {

                private int marketingType;
                private int subType;
                private int number;
                private BigDecimal amount;
                private BigDecimal fullFold;

                public int getMarketingType() {
                    return marketingType;
                }

                public int getSubType() {
                    return subType;
                }

                public int getNumber() {
                    return number;
                }

                public BigDecimal getAmount() {
                    return amount;
                }

                public BigDecimal getFullFold() {
                    return fullFold;
                }
            }
        }
    }
}
