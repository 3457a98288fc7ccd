/*
 * Describes gift promotions through two lists: giftList holds giftable goods, and levelList holds
 * tiers, each with a giftType code, a fullAmount, a fullCount and its gift details. Detail entries
 * name a product by productId and count, and carry three pieces of mutable state: an attached
 * GiftListBean plus show and click flags. Nothing here links a detail to its GiftListBean, so
 * callers attach it through setGiftListBean. Every getter returns the stored object or list
 * itself, so a caller's changes show up in the bean.
 */
package com.symevan.shop.ui.home.bean;

import java.math.BigDecimal;
import java.util.List;

public class GiftBean {

    private List<GiftListBean> giftList;
    private List<LevelListBean> levelList;

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    /**
     * One giftable goods item; goodsStatus is an int code returned as is, and marketPrice is
     * BigDecimal, keeping exact decimal amounts.
     */
    public static class GiftListBean {

        private String goodsInfoId;
        private String goodsInfoImg;
        private String goodsInfoName;
        private String goodsSubtitle;
        private String goodsUnit;
        private int goodsStatus;
        private BigDecimal marketPrice;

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

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }
    }

    /**
     * One gift tier; giftType, fullAmount and fullCount are returned without any interpretation or
     * checking.
     */
    public static class LevelListBean {

        private int giftType;
        private BigDecimal fullAmount;
        private int fullCount;
        private List<FullGiftDetailListBean> fullGiftDetailList;

        public int getGiftType() {
            return giftType;
        }

        public BigDecimal getFullAmount() {
            return fullAmount;
        }

        public int getFullCount() {
            return fullCount;
        }

        public List<FullGiftDetailListBean> getFullGiftDetailList() {
            return fullGiftDetailList;
        }

        public static class FullGiftDetailListBean {

            private int giftDetailId;
            private String productId;
            private int productNum;
            /**
             * marketingId and giftLevelId are long while giftDetailId is int, so keep these widths
             * when passing the ids on.
             */
            private long marketingId;
            private long giftLevelId;
            /**
             * Stays null until setGiftListBean is called.
             */
            private GiftListBean giftListBean;
            /**
             * show and click are view state kept on the data object, so they persist only as long
             * as the same instance is reused.
             */
            private boolean show;
            private boolean click;

            public int getGiftDetailId() {
                return giftDetailId;
            }

            public String getProductId() {
                return productId;
            }

            public int getProductNum() {
                return productNum;
            }

            public long getMarketingId() {
                return marketingId;
            }

            public long getGiftLevelId() {
                return giftLevelId;
            }

            public GiftListBean getGiftListBean() {
                return giftListBean;
            }

            public void setGiftListBean(GiftListBean giftListBean) {
                this.giftListBean = giftListBean;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }
    }
}
