/*
 * Response model of the shopping cart: prices, stores with their goods ids, a page of goods rows,
 * marketing activities grouped by key, gift offers and goods-to-marketing pairs. Most fields only
 * have getters; the setters and flags on goods rows, marketing entries and gift details hold state
 * the screen changes locally. MoneyDetailPopWidget reads the two prices and the marketing map,
 * checks each entry's lack and picks a level by marketingType and subType. Several lists start
 * empty instead of null, so entries can be appended through their getters.
 */
package com.symevan.shop.ui.shopcar.bean;

import com.symevan.shop.ui.common.bean.PageBean;
import com.symevan.shop.ui.home.bean.GiftBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopcarDataBean {

    /**
     * MoneyDetailPopWidget shows this as the payable total and adds discountPrice to it for the
     * goods total; for example 88.50 and 11.50 give a goods total of 100.00. A null value counts
     * as zero there.
     */
    private BigDecimal tradePrice;
    /**
     * Shown as the deducted amount; MoneyDetailPopWidget treats null as zero.
     */
    private BigDecimal discountPrice;
    private List<StoresBean> stores;
    private GoodsInfoPageBean goodsInfoPage;
    /**
     * Each value is a list of marketing entries; MoneyDetailPopWidget walks every list but never
     * reads the keys.
     */
    private Map<String, List<StoreMarketingMapBean>> storeMarketingMap;
    private List<GiftListBean> giftList;
    private List<GoodsMarketingsBean> goodsMarketings;
    /**
     * Reuses the goods row type of the page, so these rows carry the same fields and local flags.
     */
    private List<GoodsInfoPageBean.ContentBean> purchaseGoodsInfos;

    public BigDecimal getTradePrice() {
        return tradePrice;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public List<StoresBean> getStores() {
        return stores;
    }

    public GoodsInfoPageBean getGoodsInfoPage() {
        return goodsInfoPage;
    }

    public Map<String, List<StoreMarketingMapBean>> getStoreMarketingMap() {
        return storeMarketingMap;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public List<GoodsMarketingsBean> getGoodsMarketings() {
        return goodsMarketings;
    }

    public List<GoodsInfoPageBean.ContentBean> getPurchaseGoodsInfos() {
        return purchaseGoodsInfos;
    }

    /**
     * Groups goods ids under a store id; storeId is a String here while GiftListBean holds its
     * store id as a long, so comparing them needs a conversion.
     */
    public static class StoresBean {

        private String storeId;
        private List<String> goodsIds;
        /**
         * Starts empty and is returned by reference, so gifts are attached to a store by adding to
         * the list from getGiftListBeans.
         */
        private List<GiftListBean> giftListBeans = new ArrayList<>();

        public String getStoreId() {
            return storeId;
        }

        public List<String> getGoodsIds() {
            return goodsIds;
        }

        public List<GiftListBean> getGiftListBeans() {
            return giftListBeans;
        }
    }

    /**
     * A page of goods rows built on PageBean, with size as an extra count kept on this subclass.
     */
    public static class GoodsInfoPageBean extends PageBean<GoodsInfoPageBean.ContentBean> {

        private int size;

        public int getSize() {
            return size;
        }

        /**
         * One goods row of the cart. Fields without a setter can only be read here; those with
         * setters, and the display flags at the end, can be rewritten by the screen.
         */
        public static class ContentBean {

            private String goodsInfoId;
            private String goodsId;
            private String erpGoodsInfoNo;
            private String goodsInfoName;
            private String goodsInfoImg;
            private String goodsSubtitle;
            private String goodsUnit;
            private BigDecimal marketPrice;
            private int goodsStatus;
            private int stock;
            private int buyCount;
            /**
             * An int rather than a boolean, so the check state is a number; a new row holds 0.
             */
            private int isCheck;
            /**
             * Gift rows are marked here and can carry a giftDetailId, both settable.
             */
            private boolean giftGoods;
            private String giftDetailId;
            /**
             * marketingId and marketingLevelId are strings with only setters here, while
             * StoreMarketingMapBean keeps its marketingId as an int.
             */
            private String marketingId;
            private String marketingLevelId;
            /**
             * Both lists start empty and their getters return the same lists, so marketing entries
             * and ids are collected by appending.
             */
            private List<StoreMarketingMapBean> marketingMapBeanList = new ArrayList<>();
            private List<Integer> marketIdList = new ArrayList<>();
            /**
             * Display state with setters: whether to show the activity label and the out-of-stock
             * title, and an invalid count.
             */
            private boolean showActiveLabel;
            private boolean showNoStockTitle;
            private int invalidCount;

            public String getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(String goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getErpGoodsInfoNo() {
                return erpGoodsInfoNo;
            }

            public String getGoodsInfoName() {
                return goodsInfoName;
            }

            public void setGoodsInfoName(String goodsInfoName) {
                this.goodsInfoName = goodsInfoName;
            }

            public String getGoodsInfoImg() {
                return goodsInfoImg;
            }

            public void setGoodsInfoImg(String goodsInfoImg) {
                this.goodsInfoImg = goodsInfoImg;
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

            public int getGoodsStatus() {
                return goodsStatus;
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

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public boolean isGiftGoods() {
                return giftGoods;
            }

            public void setGiftGoods(boolean giftGoods) {
                this.giftGoods = giftGoods;
            }

            public String getGiftDetailId() {
                return giftDetailId;
            }

            public void setGiftDetailId(String giftDetailId) {
                this.giftDetailId = giftDetailId;
            }

            public void setMarketingId(String marketingId) {
                this.marketingId = marketingId;
            }

            public void setMarketingLevelId(String marketingLevelId) {
                this.marketingLevelId = marketingLevelId;
            }

            public List<StoreMarketingMapBean> getMarketingMapBeanList() {
                return marketingMapBeanList;
            }

            public List<Integer> getMarketIdList() {
                return marketIdList;
            }

            public boolean isShowActiveLabel() {
                return showActiveLabel;
            }

            public void setShowActiveLabel(boolean showActiveLabel) {
                this.showActiveLabel = showActiveLabel;
            }

            /**
             * This boolean is read through getShowNoStockTitle, not an is-prefixed name like
             * isShowActiveLabel.
             */
            public boolean getShowNoStockTitle() {
                return showNoStockTitle;
            }

            public void setShowNoStockTitle(boolean showNoStockTitle) {
                this.showNoStockTitle = showNoStockTitle;
            }

            public int getInvalidCount() {
                return invalidCount;
            }

            public void setInvalidCount(int invalidCount) {
                this.invalidCount = invalidCount;
            }
        }
    }

    /**
     * One marketing activity. MoneyDetailPopWidget lists it only when lack is zero, and then reads
     * only the single level that matches marketingType, never the level lists.
     */
    public static class StoreMarketingMapBean {

        private int marketingId;
        /**
         * MoneyDetailPopWidget reads 0 with the reduction level, 1 with the discount level and 2
         * with the gift level; any other value gives no line.
         */
        private int marketingType;
        /**
         * Decides whether a level's threshold is shown as an amount or a count: amount for subType
         * 0 with reductions, 2 with discounts and 4 with gifts, count otherwise.
         */
        private int subType;
        /**
         * Compared to zero with compareTo, so 0 and 0.00 both count as reached; null or any other
         * value leaves the activity out of the money details.
         */
        private BigDecimal lack;
        private List<String> goodsInfoIds;
        /**
         * The only field of this class with a setter, so it is the only one the screen can change.
         */
        private boolean goodsSelectedActive;
        /**
         * Each kind of level has one current level and a list of all levels; only the current one
         * is formatted by MoneyDetailPopWidget.
         */
        private FullReductionLevelBean fullReductionLevel;
        private List<FullReductionLevelBean> fullReductionLevelList;
        private FullDiscountLevelBean fullDiscountLevel;
        private List<FullDiscountLevelBean> fullDiscountLevelList;
        private FullGiftLevelBean fullGiftLevel;
        private List<FullGiftLevelBean> fullGiftLevelList;

        public int getMarketingId() {
            return marketingId;
        }

        public int getMarketingType() {
            return marketingType;
        }

        public int getSubType() {
            return subType;
        }

        public BigDecimal getLack() {
            return lack;
        }

        public List<String> getGoodsInfoIds() {
            return goodsInfoIds;
        }

        public boolean isGoodsSelectedActive() {
            return goodsSelectedActive;
        }

        public void setGoodsSelectedActive(boolean goodsSelectedActive) {
            this.goodsSelectedActive = goodsSelectedActive;
        }

        public FullReductionLevelBean getFullReductionLevel() {
            return fullReductionLevel;
        }

        public List<FullReductionLevelBean> getFullReductionLevelList() {
            return fullReductionLevelList;
        }

        public FullDiscountLevelBean getFullDiscountLevel() {
            return fullDiscountLevel;
        }

        public List<FullDiscountLevelBean> getFullDiscountLevelList() {
            return fullDiscountLevelList;
        }

        public FullGiftLevelBean getFullGiftLevel() {
            return fullGiftLevel;
        }

        public List<FullGiftLevelBean> getFullGiftLevelList() {
            return fullGiftLevelList;
        }

        public static class FullReductionLevelBean {

            private long reductionLevelId;
            private BigDecimal fullAmount;
            private int fullCount;
            /**
             * The amount taken off, shown with two decimals, so 10 becomes 10.00.
             */
            private BigDecimal reduction;

            public long getReductionLevelId() {
                return reductionLevelId;
            }

            public BigDecimal getFullAmount() {
                return fullAmount;
            }

            public int getFullCount() {
                return fullCount;
            }

            public BigDecimal getReduction() {
                return reduction;
            }
        }

        public static class FullDiscountLevelBean {

            private long discountLevelId;
            private BigDecimal fullAmount;
            private int fullCount;
            /**
             * A fraction that MoneyDetailPopWidget multiplies by ten and rounds to one decimal, so
             * 0.85 is shown as 8.5.
             */
            private BigDecimal discount;

            public long getDiscountLevelId() {
                return discountLevelId;
            }

            public BigDecimal getFullAmount() {
                return fullAmount;
            }

            public int getFullCount() {
                return fullCount;
            }

            public BigDecimal getDiscount() {
                return discount;
            }
        }

        /**
         * A gift threshold with its giftType only; the gift goods are listed under GiftListBean's
         * levels instead.
         */
        public static class FullGiftLevelBean {

            private long giftLevelId;
            private BigDecimal fullAmount;
            private int fullCount;
            private int giftType;

            public long getGiftLevelId() {
                return giftLevelId;
            }

            public BigDecimal getFullAmount() {
                return fullAmount;
            }

            public int getFullCount() {
                return fullCount;
            }

            public int getGiftType() {
                return giftType;
            }
        }
    }

    /**
     * Gift offers per store and marketing id, each with levels whose detail lists hold the gift
     * goods.
     */
    public static class GiftListBean {

        private int marketingId;
        private long storeId;
        private int subType;
        private List<FullGiftLevelBeanX> fullGiftLevelList;

        public int getMarketingId() {
            return marketingId;
        }

        public long getStoreId() {
            return storeId;
        }

        public int getSubType() {
            return subType;
        }

        public List<FullGiftLevelBeanX> getFullGiftLevelList() {
            return fullGiftLevelList;
        }

        /**
         * Same threshold fields as FullGiftLevelBean, plus the gift details for this threshold.
         */
        public static class FullGiftLevelBeanX {

            private int giftType;
            private BigDecimal fullAmount;
            private int fullCount;
            private List<FullGiftDetailListBeanX> fullGiftDetailList;

            public int getGiftType() {
                return giftType;
            }

            public BigDecimal getFullAmount() {
                return fullAmount;
            }

            public int getFullCount() {
                return fullCount;
            }

            public List<FullGiftDetailListBeanX> getFullGiftDetailList() {
                return fullGiftDetailList;
            }

            /**
             * One gift goods entry of a level, with its quantity and goods info; show and click
             * are the only settable fields and hold local display state.
             */
            public static class FullGiftDetailListBeanX {

                private int giftDetailId;
                /**
                 * A long here but an int in GiftListBean and StoreMarketingMapBean, so compare
                 * marketing ids by numeric value.
                 */
                private long marketingId;
                private long giftLevelId;
                private int productNum;
                private GiftGoodsInfoVOBeanX giftGoodsInfoVO;
                private boolean show;
                private boolean click;

                public int getGiftDetailId() {
                    return giftDetailId;
                }

                public long getMarketingId() {
                    return marketingId;
                }

                public long getGiftLevelId() {
                    return giftLevelId;
                }

                public int getProductNum() {
                    return productNum;
                }

                public GiftGoodsInfoVOBeanX getGiftGoodsInfoVO() {
                    return giftGoodsInfoVO;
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

                /**
                 * Declares no members of its own, so it has exactly the fields of
                 * GiftBean.GiftListBean.
                 */
                public static class GiftGoodsInfoVOBeanX extends GiftBean.GiftListBean {}
            }
        }
    }

    /**
     * Pairs a marketing id with a goods row id, linking rows to activities by id.
     */
    public static class GoodsMarketingsBean {

        private int marketingId;
        private String goodsInfoId;

        public int getMarketingId() {
            return marketingId;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }
    }
}
