package com.symevan.shop.ui.home.bean;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailBean {

    public static class GoodsInfosBean {

        private String goodsInfoId;
        private String goodsInfoBarcode;
        private int buyCount;
        private int shelflife;
        private BigDecimal marketPrice;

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

        public static class MarketingLabelsBean {

            private int marketingType;
            private String marketingDesc;
            private List<String> marketingDescList;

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

    public static class GoodsBean {

        private String goodsImg;
        private String goodsName;
        private String goodsSubtitle;
        private BigDecimal marketPrice;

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
