/*
 * Goods search result that pairs one page of goods with the brands available for filtering.
 * EsGoodsBean takes its paging from PageBean, with ContentBean as the entry type, and each
 * ContentBean groups a list of GoodsInfosBean items under a subtitle. The fields without setters
 * hold the returned data. The fields with setters (footer, sortName, showMode and buyCount) can be
 * changed after the data arrives.
 */
package com.symevan.shop.ui.sort.bean;

import com.symevan.shop.ui.common.bean.PageBean;

import java.math.BigDecimal;
import java.util.List;

public class GoodsListBean {

    private EsGoodsBean esGoods;
    /**
     * Uses the same entry type as GoodsBrandBean, so these brands carry the same click selection
     * flag and can be passed wherever a GoodsBrandBean brand list is expected.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> brands;

    public EsGoodsBean getEsGoods() {
        return esGoods;
    }

    public List<GoodsBrandBean.GoodsBrandVOSBean> getBrands() {
        return brands;
    }

    public static class EsGoodsBean extends PageBean<EsGoodsBean.ContentBean> {

        public static class ContentBean {

            private String goodsSubtitle;
            private List<GoodsInfosBean> goodsInfos;
            /**
             * footer, sortName and showMode are the entry's settable fields; when nothing assigns
             * them, footer stays false and showMode stays 0.
             */
            private boolean footer;
            private String sortName;
            private int showMode;

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public List<GoodsInfosBean> getGoodsInfos() {
                return goodsInfos;
            }

            public boolean isFooter() {
                return footer;
            }

            public void setFooter(boolean footer) {
                this.footer = footer;
            }

            public String getSortName() {
                return sortName;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public int getShowMode() {
                return showMode;
            }

            public void setShowMode(int showMode) {
                this.showMode = showMode;
            }

            public static class GoodsInfosBean {

                private String goodsInfoId;
                private String goodsInfoImg;
                private String goodsInfoName;
                private String goodsSubtitle;
                private int shelflife;
                private int inquiryFlag;
                /**
                 * Prices are BigDecimal, so amounts keep exact decimal values; unlike the int
                 * fields beside them, either price may be null if never assigned.
                 */
                private BigDecimal marketPrice;
                private BigDecimal vipPrice;
                private int goodsStatus;
                private int stock;
                /**
                 * buyCount is the only GoodsInfosBean field with a setter.
                 */
                private int buyCount;
                private List<MarketingLabelsBean> marketingLabels;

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

                public int getShelflife() {
                    return shelflife;
                }

                public int getInquiryFlag() {
                    return inquiryFlag;
                }

                public BigDecimal getMarketPrice() {
                    return marketPrice;
                }

                public BigDecimal getVipPrice() {
                    return vipPrice;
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

                public List<MarketingLabelsBean> getMarketingLabels() {
                    return marketingLabels;
                }

                /**
                 * Adds no members to the shared MarketingLabelsBean, so it behaves exactly like it
                 * while giving the label list a type nested here.
                 */
                public static class MarketingLabelsBean extends com.symevan.shop.ui.common.bean.MarketingLabelsBean {}
            }
        }
    }
}
