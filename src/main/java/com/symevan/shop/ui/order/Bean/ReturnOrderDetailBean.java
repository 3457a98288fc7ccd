/*
 * Read-only view of one return order: identifiers, type and flow state, creation time,
 * description, returned items and gifts, reasons, images and prices. Returned items use
 * OrderDetailBean.TradeItemsBean, while gifts use the local ReturnGiftsBean, whose field types
 * differ. There are no setters, so every value is filled from outside, and each list or map is
 * null until then.
 */
package com.symevan.shop.ui.order.Bean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ReturnOrderDetailBean {

    private String id;
    /**
     * tid is kept apart from id, so the return order and the trade it belongs to carry separate
     * identifiers.
     */
    private String tid;
    private String returnType;
    private String returnFlowState;
    private String createTime;
    private String description;
    private List<OrderDetailBean.TradeItemsBean> returnItems;
    /**
     * Gifts sit in their own list with a narrower type rather than inside returnItems.
     */
    private List<ReturnGiftsBean> returnGifts;
    /**
     * Keyed by Integer with String values, the reverse of AddRefundBean.returnReason, which maps
     * String to Integer.
     */
    private Map<Integer, String> returnReason;
    private List<String> images;
    private ReturnPriceBean returnPrice;

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getReturnFlowState() {
        return returnFlowState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public List<OrderDetailBean.TradeItemsBean> getReturnItems() {
        return returnItems;
    }

    public List<ReturnGiftsBean> getReturnGifts() {
        return returnGifts;
    }

    public Map<Integer, String> getReturnReason() {
        return returnReason;
    }

    public List<String> getImages() {
        return images;
    }

    public ReturnPriceBean getReturnPrice() {
        return returnPrice;
    }

    public static class ReturnGiftsBean {

        /**
         * Typed Object, so callers must check its runtime type before treating it as a picture
         * address string.
         */
        private Object pic;
        private String skuName;
        /**
         * A String here, while OrderDetailBean.TradeItemsBean uses BigDecimal, so arithmetic on it
         * needs a conversion first, for example new BigDecimal(price).
         */
        private String price;
        /**
         * A primitive count that reads 0 when not filled.
         */
        private int num;
        private String unit;

        public Object getPic() {
            return pic;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class ReturnPriceBean {

        private BigDecimal totalPrice;
        /**
         * Two separate BigDecimal amounts; this class does not compute actualReturnPrice from
         * totalPrice.
         */
        private BigDecimal actualReturnPrice;

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public BigDecimal getActualReturnPrice() {
            return actualReturnPrice;
        }
    }
}
