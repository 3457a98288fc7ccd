/*
 * Describes one page of a user's orders from the order list request. PageBean supplies the page
 * wrapper, and each element is a ContentBean holding the order's id, timeout text, item count,
 * state, price, payment and item lines. The classes declare getters but no setters, so their
 * private fields can only be filled by reflection, for example by a JSON converter. A value the
 * parser never sets stays at the Java default: null for objects, 0 for ints.
 */
package com.symevan.shop.ui.order.Bean;

import com.symevan.shop.ui.common.bean.PageBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Sets PageBean's element type to the nested ContentBean, so each entry of a page is one order.
 */
public class UserOrderDataBean extends PageBean<UserOrderDataBean.ContentBean> {

    public static class ContentBean {

        private String id;
        private String orderTimeOut;
        /**
         * Primitive int, so a missing count reads as 0, never null.
         */
        private int goodsTotalNum;
        private TradeStateBean tradeState;
        private TradePriceBean tradePrice;
        private PayInfoBean payInfo;
        /**
         * Null when not set, so check it before iterating.
         */
        private List<TradeItemsBean> tradeItems;

        public String getId() {
            return id;
        }

        public String getOrderTimeOut() {
            return orderTimeOut;
        }

        public int getGoodsTotalNum() {
            return goodsTotalNum;
        }

        public TradeStateBean getTradeState() {
            return tradeState;
        }

        public TradePriceBean getTradePrice() {
            return tradePrice;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        public List<TradeItemsBean> getTradeItems() {
            return tradeItems;
        }

        public static class TradeStateBean {

            /**
             * All four states are plain strings, and the code here does no mapping to fixed
             * values.
             */
            private String flowState;
            private String payState;
            private String auditState;
            private String deliverStatus;

            public String getFlowState() {
                return flowState;
            }

            public String getPayState() {
                return payState;
            }

            public String getAuditState() {
                return auditState;
            }

            public String getDeliverStatus() {
                return deliverStatus;
            }
        }

        public static class TradePriceBean {

            /**
             * The total is a BigDecimal, but each TradeItemsBean price is a String, so an item
             * price must be parsed before it can be compared or summed with this total.
             */
            private BigDecimal totalPrice;

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }
        }

        public static class PayInfoBean {

            private String payTypeId;

            public String getPayTypeId() {
                return payTypeId;
            }
        }

        public static class TradeItemsBean {

            private String skuId;
            private String pic;
            /**
             * Kept as text, not a number.
             */
            private String price;
            /**
             * Quantity of this line; 0 when not set.
             */
            private int num;

            public String getSkuId() {
                return skuId;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
