/*
 * Holds a pre-submit order summary: order-wide totals and coupon codes, plus a list of
 * TradeConfirmItemsBean entries. Each entry groups trade items and gifts, reusing
 * OrderDetailBean.TradeItemsBean, with its own price, supplier and selectedTime. Three fields per
 * entry (deliverWay, orderNote and uploadImageList) have setters, so user choices are stored on
 * the loaded object before the order is built.
 */
package com.symevan.shop.ui.home.bean;

import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;

import java.math.BigDecimal;
import java.util.List;

public class PreCommitOrder_OrderGoodsInfoBean {

    private List<TradeConfirmItemsBean> tradeConfirmItems;
    private List<CouponBean> couponCodes;
    /**
     * Totals are returned as received; nothing here sums the trade items to check them.
     */
    private int goodsTotalNum;
    private BigDecimal goodsTotalPrice;
    private BigDecimal discountsTotalPrice;
    private BigDecimal totalPrice;

    public List<TradeConfirmItemsBean> getTradeConfirmItems() {
        return tradeConfirmItems;
    }

    public List<CouponBean> getCouponCodes() {
        return couponCodes;
    }

    public int getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public BigDecimal getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public BigDecimal getDiscountsTotalPrice() {
        return discountsTotalPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public static class TradeConfirmItemsBean {

        private List<OrderDetailBean.TradeItemsBean> tradeItems;
        /**
         * gifts use the same item type as tradeItems, so both lists can be rendered by the same
         * code.
         */
        private List<OrderDetailBean.TradeItemsBean> gifts;
        private TradePriceBean tradePrice;
        private SupplierBean supplier;
        private String selectedTime;
        private int deliverWay;
        private String orderNote;
        /**
         * The setter replaces the whole list, and the getter returns the stored list itself.
         */
        private List<String> uploadImageList;

        public List<OrderDetailBean.TradeItemsBean> getTradeItems() {
            return tradeItems;
        }

        public List<OrderDetailBean.TradeItemsBean> getGifts() {
            return gifts;
        }

        public TradePriceBean getTradePrice() {
            return tradePrice;
        }

        public SupplierBean getSupplier() {
            return supplier;
        }

        public String getSelectedTime() {
            return selectedTime;
        }

        public int getDeliverWay() {
            return deliverWay;
        }

        public void setDeliverWay(int deliverWay) {
            this.deliverWay = deliverWay;
        }

        public String getOrderNote() {
            return orderNote;
        }

        public void setOrderNote(String orderNote) {
            this.orderNote = orderNote;
        }

        public List<String> getUploadImageList() {
            return uploadImageList;
        }

        public void setUploadImageList(List<String> uploadImageList) {
            this.uploadImageList = uploadImageList;
        }

        public static class TradePriceBean {

            private BigDecimal totalPrice;

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }
        }

        public static class SupplierBean {

            /**
             * supplierId is int and storeId is long, while RequestCommitOrderBean takes storeId as
             * a String, so the value must be converted when filling that request.
             */
            private int supplierId;
            private long storeId;

            public int getSupplierId() {
                return supplierId;
            }

            public long getStoreId() {
                return storeId;
            }
        }
    }
}
