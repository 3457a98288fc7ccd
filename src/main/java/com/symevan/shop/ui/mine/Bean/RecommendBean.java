/*
 * Holds a recommendation result as two independent parts: a flat list of GoodsInfoVOBean items,
 * and a GoodsRecommendSettingVO that keeps both a list of goods info ids and a list of
 * GoodsInfoBean items. The flat item carries its image, subtitle and market price directly, while
 * the setting item nests them in a GoodsBean reached through getGoods, so code showing either kind
 * must read these values from different places. The two item types also use different
 * MarketingLabelsBean classes. No method here fills, filters or cross-checks any list, and every
 * getter returns whatever was last set, null included.
 */
package com.symevan.shop.ui.mine.Bean;

import com.symevan.shop.ui.common.bean.MarketingLabelsBean;

import java.math.BigDecimal;
import java.util.List;

public class RecommendBean {

    /**
     * Null until set. An empty list and a missing list are distinct states that a caller must
     * handle separately.
     */
    private List<GoodsInfoVOBean> goodsInfoVOS;
    /**
     * Null until set, and nothing here relates it to goodsInfoVOS.
     */
    private GoodsRecommendSettingVO goodsRecommendSettingVO;

    public List<GoodsInfoVOBean> getGoodsInfoVOS() {
        return goodsInfoVOS;
    }

    public void setGoodsInfoVOS(List<GoodsInfoVOBean> goodsInfoVOS) {
        this.goodsInfoVOS = goodsInfoVOS;
    }

    public GoodsRecommendSettingVO getGoodsRecommendSettingVO() {
        return goodsRecommendSettingVO;
    }

    public void setGoodsRecommendSettingVO(GoodsRecommendSettingVO goodsRecommendSettingVO) {
        this.goodsRecommendSettingVO = goodsRecommendSettingVO;
    }

    /**
     * Flat goods entry. Its name, image, subtitle, unit and market price sit directly on the
     * object, unlike GoodsInfoBean, where several of them live on a nested GoodsBean.
     */
    public static class GoodsInfoVOBean {

        /**
         * Kept as a String even though the other quantities here are ints. Code that uses it as a
         * number must parse it and handle null or non-numeric text.
         */
        private String addStep;
        private int buyCount;
        private String goodsId;
        private String goodsInfoId;
        private String goodsInfoImg;
        private String goodsInfoName;
        private int goodsStatus;
        private String goodsSubtitle;
        private String goodsUnit;
        /**
         * Int flags and counts such as this one read 0 when never set, so a caller cannot tell an
         * absent value from zero.
         */
        private int inquiryFlag;
        /**
         * A BigDecimal that is null until set, so formatting or comparing it needs a null check.
         */
        private BigDecimal marketPrice;
        private int shelflife;
        private int stock;
        /**
         * Uses the MarketingLabelsBean imported from the common bean package, not the nested class
         * of the same name declared inside GoodsInfoBean below.
         */
        private List<MarketingLabelsBean> marketingLabels;

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(String goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getGoodsInfoImg() {
            return goodsInfoImg;
        }

        public void setGoodsInfoImg(String goodsInfoImg) {
            this.goodsInfoImg = goodsInfoImg;
        }

        public String getAddStep() {
            return addStep;
        }

        public void setAddStep(String addStep) {
            this.addStep = addStep;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getGoodsInfoName() {
            return goodsInfoName;
        }

        public void setGoodsInfoName(String goodsInfoName) {
            this.goodsInfoName = goodsInfoName;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public int getShelflife() {
            return shelflife;
        }

        public void setShelflife(int shelflife) {
            this.shelflife = shelflife;
        }

        public int getInquiryFlag() {
            return inquiryFlag;
        }

        public void setInquiryFlag(int inquiryFlag) {
            this.inquiryFlag = inquiryFlag;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public List<MarketingLabelsBean> getMarketingLabels() {
            return marketingLabels;
        }

        public void setMarketingLabels(List<MarketingLabelsBean> marketingLabels) {
            this.marketingLabels = marketingLabels;
        }

    }

    /**
     * Recommendation settings: a list of goods info ids beside a list of full GoodsInfoBean
     * entries. The two lists are set separately, and nothing here keeps them the same length or
     * order. Matching an id to an entry must therefore be done by comparing goodsInfoId values.
     */
    public static class GoodsRecommendSettingVO {

        private List<String> goodsInfoIds;
        private List<GoodsInfoBean> goodsInfos;

        public List<String> getGoodsInfoIds() {
            return goodsInfoIds;
        }

        public void setGoodsInfoIds(List<String> goodsInfoIds) {
            this.goodsInfoIds = goodsInfoIds;
        }

        public List<GoodsInfoBean> getGoodsInfos() {
            return goodsInfos;
        }

        public void setGoodsInfos(List<GoodsInfoBean> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }

        /**
         * Goods entry of the settings list. Unlike GoodsInfoVOBean, it has no image, subtitle or
         * market price fields of its own and exposes them only through goods.
         */
        public static class GoodsInfoBean {

            private String addStep;
            private int buyCount;
            private String goodsId;
            private String goodsInfoId;
            private String goodsInfoName;
            private int goodsStatus;
            /**
             * The unit is kept both here and on GoodsBean as separate fields, and nothing copies
             * one into the other.
             */
            private String goodsUnit;
            private int inquiryFlag;
            private int shelflife;
            private int stock;
            /**
             * Null until set, and while null this entry offers no image, subtitle or market price.
             * Callers reading goods.getGoodsImg() must check for null first.
             */
            private GoodsBean goods;
            /**
             * Inside GoodsInfoBean, the nested MarketingLabelsBean declared below shadows the
             * imported class of the same name. This list therefore holds that nested type and
             * cannot be assigned a list taken from a GoodsInfoVOBean.
             */
            private List<MarketingLabelsBean> marketingLabels;

            public List<MarketingLabelsBean> getMarketingLabels() {
                return marketingLabels;
            }

            public void setMarketingLabels(List<MarketingLabelsBean> marketingLabels) {
                this.marketingLabels = marketingLabels;
            }

            public String getAddStep() {
                return addStep;
            }

            public void setAddStep(String addStep) {
                this.addStep = addStep;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(String goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public String getGoodsInfoName() {
                return goodsInfoName;
            }

            public void setGoodsInfoName(String goodsInfoName) {
                this.goodsInfoName = goodsInfoName;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public int getShelflife() {
                return shelflife;
            }

            public void setShelflife(int shelflife) {
                this.shelflife = shelflife;
            }

            public int getInquiryFlag() {
                return inquiryFlag;
            }

            public void setInquiryFlag(int inquiryFlag) {
                this.inquiryFlag = inquiryFlag;
            }

            public int getGoodsStatus() {
                return goodsStatus;
            }

            public void setGoodsStatus(int goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            /**
             * Holds a settings entry's image, name, number, subtitle, unit and market price
             * together in one object.
             */
            public static class GoodsBean {

                private String goodsImg;
                private String goodsName;
                private String goodsNo;
                private String goodsSubtitle;
                private String goodsUnit;
                /**
                 * Null until set, like the flat entry's marketPrice. Both prices are BigDecimal,
                 * so compare them with compareTo, because equals also weighs scale and treats 1.0
                 * and 1.00 as different.
                 */
                private BigDecimal marketPrice;

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public String getGoodsSubtitle() {
                    return goodsSubtitle;
                }

                public void setGoodsSubtitle(String goodsSubtitle) {
                    this.goodsSubtitle = goodsSubtitle;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public BigDecimal getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(BigDecimal marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }
            }

            /**
             * In this file, this label type is used by GoodsInfoBean.marketingLabels. Every field
             * except the description is an int that reads 0 when unset.
             */
            public static class MarketingLabelsBean{

                private String marketingDesc;
                private int marketingId;
                private int marketingType;
                /**
                 * A plain int with no unit or range checked here, so any value, including a
                 * negative one, is stored as given.
                 */
                private int number;
                private int subType;

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public String getMarketingDesc() {
                    return marketingDesc;
                }

                public void setMarketingDesc(String marketingDesc) {
                    this.marketingDesc = marketingDesc;
                }

                public int getMarketingId() {
                    return marketingId;
                }

                public void setMarketingId(int marketingId) {
                    this.marketingId = marketingId;
                }

                public int getMarketingType() {
                    return marketingType;
                }

                public void setMarketingType(int marketingType) {
                    this.marketingType = marketingType;
                }

                public int getSubType() {
                    return subType;
                }

                public void setSubType(int subType) {
                    this.subType = subType;
                }

            }
        }
    }
}
