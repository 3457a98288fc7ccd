/*
 * Assembles a request from a warehouse id, a match flag and a list of per-trade parameter blocks.
 * Callers add TradeParamsBean entries to the list returned by getTradeParams. They fill each entry
 * with a consignee region, a total price, the order's item and gift lists, a supplier, a seckill
 * flag and a delivery way. Every nested type has setters only.
 */
package com.symevan.shop.ui.order.Bean;

import com.symevan.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RequestGetTransportMoneyBean {

    private int wareId;
    private boolean matchWareHouseFlag;
    /**
     * Created once and never replaced, so getTradeParams always returns the same mutable list,
     * which stays empty if nothing is added.
     */
    private List<TradeParamsBean> tradeParams = new ArrayList<>();

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public List<TradeParamsBean> getTradeParams() {
        return tradeParams;
    }

    public static class TradeParamsBean {

        private ConsigneeBean consignee;
        private PriceBean tradePrice;
        /**
         * Both lists reuse OrderDetailBean.TradeItemsBean, so items and gifts read from an order
         * detail can be passed in unchanged.
         */
        private List<OrderDetailBean.TradeItemsBean> oldTradeItems;
        private List<OrderDetailBean.TradeItemsBean> oldGifts;
        /**
         * Reuses a supplier type nested in PreCommitOrder_OrderGoodsInfoBean from the home
         * package.
         */
        private PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplier;
        /**
         * A primitive boolean, so it reads false unless setSeckill(true) is called.
         */
        private boolean seckill;
        private String deliverWay;

        public void setConsignee(ConsigneeBean consignee) {
            this.consignee = consignee;
        }

        public void setTradePrice(PriceBean tradePrice) {
            this.tradePrice = tradePrice;
        }

        public void setOldTradeItems(List<OrderDetailBean.TradeItemsBean> oldTradeItems) {
            this.oldTradeItems = oldTradeItems;
        }

        public void setOldGifts(List<OrderDetailBean.TradeItemsBean> oldGifts) {
            this.oldGifts = oldGifts;
        }

        public void setSupplier(PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplier) {
            this.supplier = supplier;
        }

        public void setSeckill(boolean seckill) {
            this.seckill = seckill;
        }

        public void setDeliverWay(String deliverWay) {
            this.deliverWay = deliverWay;
        }

        public static class ConsigneeBean {

            /**
             * Province and city ids are ints here, whereas LogisticsDataBean holds cityId as a
             * String, so a value taken from there needs Integer.parseInt first, which throws on
             * non-numeric text.
             */
            private int provinceId;
            private int cityId;

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }
        }

        /**
         * Carries only a total. It is separate from OrderDetailBean.TradePriceBean, which also has
         * goods and delivery amounts.
         */
        public static class PriceBean {

            private BigDecimal totalPrice;

            public void setTotalPrice(BigDecimal totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
    }
}
