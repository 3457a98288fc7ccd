/*
 * Models one order: id, a timeout string, state, items, consignee and prices, all read through
 * getters. Its nested TradeItemsBean is the shared item type of this package.
 * ApplyRefundGoodsInfoBean extends it, ReturnOrderDetailBean and RequestGetTransportMoneyBean hold
 * lists of it, and GoodsListActivity receives a list of it as an Intent extra. Only TradeItemsBean
 * has setters, so item fields can be edited after loading while the order's own fields cannot.
 */
package com.symevan.shop.ui.order.Bean;

import com.symevan.shop.ui.common.bean.MarketingLabelsBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderDetailBean {

    private String id;
    /**
     * Kept as a String; nothing in this class parses it as a time or duration.
     */
    private String orderTimeOut;
    private TradeStateBean tradeState;
    private List<TradeItemsBean> tradeItems;
    private ConsigneeBean consignee;
    private TradePriceBean tradePrice;

    public String getId() {
        return id;
    }

    public String getOrderTimeOut() {
        return orderTimeOut;
    }

    public ConsigneeBean getConsignee() {
        return consignee;
    }

    public TradePriceBean getTradePrice() {
        return tradePrice;
    }

    public TradeStateBean getTradeState() {
        return tradeState;
    }

    public List<TradeItemsBean> getTradeItems() {
        return tradeItems;
    }

    /**
     * Name, phone and detailed address of the receiver, read only.
     */
    public static class ConsigneeBean {

        private String name;
        private String phone;
        private String detailAddress;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getDetailAddress() {
            return detailAddress;
        }
    }

    public static class TradePriceBean {

        /**
         * Each amount is stored as given; this class derives none of them from the others.
         */
        private BigDecimal goodsPrice;
        private BigDecimal deliveryPrice;
        private BigDecimal totalPrice;

        public BigDecimal getGoodsPrice() {
            return goodsPrice;
        }

        public BigDecimal getDeliveryPrice() {
            return deliveryPrice;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }
    }

    public static class TradeStateBean {

        /**
         * Both states are free Strings; the class defines no set of allowed values.
         */
        private String flowState;
        private String payState;

        public String getFlowState() {
            return flowState;
        }

        public String getPayState() {
            return payState;
        }
    }

    /**
     * Implements Serializable so a list of it can pass through getSerializableExtra, as in
     * GoodsListActivity. The marketingLabels list is written along with each item, so
     * MarketingLabelsBean must be serializable too, or writing the extra throws
     * NotSerializableException.
     */
    public static class TradeItemsBean implements Serializable {

        private String skuId;
        private String skuName;
        private String goodsSubtitle;
        private String pic;
        private BigDecimal price;
        /**
         * num defaults to 0 when not filled. GoodsListActivity's title counts list entries, not
         * the sum of num, so two entries with num 5 each show a count of 2.
         */
        private int num;
        private String unit;
        /**
         * A plain flag with a setter, so a line can be switched to or from a gift entry after
         * loading while staying in the same list.
         */
        private boolean gift;
        private boolean flashSaleGoods;
        /**
         * Has no setter and is null unless filled from outside; callers iterating it should check
         * for null first.
         */
        private List<MarketingLabelsBean> marketingLabels;

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        /**
         * The setters cover only name, picture, price, count, unit and gift. skuId, subtitle,
         * flash-sale flag and labels can only be filled from outside the class.
         */
        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public boolean isGift() {
            return gift;
        }

        public void setGift(boolean gift) {
            this.gift = gift;
        }

        public boolean isFlashSaleGoods() {
            return flashSaleGoods;
        }

        public List<MarketingLabelsBean> getMarketingLabels() {
            return marketingLabels;
        }
    }
}
