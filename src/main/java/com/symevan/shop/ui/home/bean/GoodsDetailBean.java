/*
 * Models a goods detail response in three parts: shared goods data, a list of variants in
 * goodsInfos, and a list of images. Each variant carries stock, status, production data and its
 * own marketing labels. The only field a caller can change is a variant's buyCount, which lets a
 * chosen quantity travel with the loaded object. Getters return stored lists directly, so they may
 * be null when absent and are shared with the caller.
 */
package com.symevan.shop.ui.home.bean;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailBean {

    private GoodsBean goods;
    private List<GoodsInfosBean> goodsInfos;
    private List<ImagesBean> images;

    public GoodsBean getGoods() {
        return goods;
    }

    public List<GoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    /**
     * One sellable variant of the goods, identified by goodsInfoId and goodsInfoNo, with stock and
     * an int goodsStatus.
     */
    public static class GoodsInfosBean {

        private String goodsInfoId;
        private String goodsInfoBarcode;
        /**
         * buyCount is 0 until setBuyCount is called.
         */
        private int buyCount;
        private int shelflife;
        private BigDecimal marketPrice;
        private int stock;
        private int goodsStatus;
        private String goodsInfoNo;
        /**
         * productionDate is kept as a raw string; nothing here parses it.
         */
        private String productionDate;
        private List<MarketingLabelsBean> marketingLabels;

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getStock() {
            return stock;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public String getGoodsInfoNo() {
            return goodsInfoNo;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public List<MarketingLabelsBean> getMarketingLabels() {
            return marketingLabels;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public String getGoodsInfoBarcode() {
            return goodsInfoBarcode;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public int getShelflife() {
            return shelflife;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        /**
         * Marketing labels for one variant: marketingDesc holds one text and marketingDescList
         * several, while marketingType, subType, amount, fullFold and number are returned as
         * received.
         */
        public static class MarketingLabelsBean {

            private int marketingType;
            private String marketingDesc;
            private List<String> marketingDescList;
            private long marketingId;
            private int subType;
            private BigDecimal amount;
            private BigDecimal fullFold;
            private int number;

            public int getNumber() {
                return number;
            }

            public long getMarketingId() {
                return marketingId;
            }

            public int getSubType() {
                return subType;
            }

            public BigDecimal getAmount() {
                return amount;
            }

            public BigDecimal getFullFold() {
                return fullFold;
            }

            public int getMarketingType() {
                return marketingType;
            }

            public String getMarketingDesc() {
                return marketingDesc;
            }

            public List<String> getMarketingDescList() {
                return marketingDescList;
            }
        }
    }

    /**
     * goodsStatus is boolean here but an int in GoodsInfosBean, so the two values cannot be
     * compared directly.
     */
    public static class ImagesBean {

        private String artworkUrl;
        private boolean video;
        private boolean goodsStatus;

        public String getArtworkUrl() {
            return artworkUrl;
        }

        public boolean isVideo() {
            return video;
        }

        public boolean isGoodsStatus() {
            return goodsStatus;
        }
    }

    /**
     * Goods-level data shared by all variants; brandId links to the brand lookup, and goodsDetail
     * and goodsVideo are returned as plain strings.
     */
    public static class GoodsBean {

        private String goodsImg;
        private String goodsName;
        private String goodsSubtitle;
        private BigDecimal marketPrice;
        private String brandId;
        private String goodsDetail;
        private String goodsVideo;

        public String getBrandId() {
            return brandId;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public String getGoodsVideo() {
            return goodsVideo;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }
    }
}
