/*
 * Holds the goods and the price total offered for a refund application, read through getters only.
 */
package com.symevan.shop.ui.order.Bean;

import java.math.BigDecimal;
import java.util.List;

public class ApplyRefundGoodsInfoBean {

    private List<TradeItemsBean> tradeItems;
    private TradePriceBean tradePrice;

    public List<TradeItemsBean> getTradeItems() {
        return tradeItems;
    }

    public TradePriceBean getTradePrice() {
        return tradePrice;
    }

    /**
     * Adds nothing to OrderDetailBean.TradeItemsBean, so it has the same fields and is
     * Serializable through that parent.
     */
    public static class TradeItemsBean extends OrderDetailBean.TradeItemsBean {
    }

    public static class TradePriceBean {

        private BigDecimal totalPrice;

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }
    }
}
