/*
 * Describes one page of return or refund orders. PageBean provides the paging, and each
 * ContentBean carries the return's identifiers, type, flow state, reasons, returned items and
 * amounts. The classes have getters only, so the fields are set by reflection-based parsing and
 * are read-only to callers; unset values keep their Java defaults.
 */
package com.symevan.shop.ui.order.Bean;

import com.symevan.shop.ui.common.bean.PageBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class UserQuitOrderBean extends PageBean<UserQuitOrderBean.ContentBean> {

    public static class ContentBean {

        private String id;
        private String tid;
        private String returnType;
        private String returnFlowState;
        /**
         * Keyed by Integer, so whatever parses this map must turn each key into an integer.
         * Iteration order depends on the Map type the parser creates.
         */
        private Map<Integer, String> returnReason;
        private List<ReturnItemsBean> returnItems;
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

        public Map<Integer, String> getReturnReason() {
            return returnReason;
        }

        public List<ReturnItemsBean> getReturnItems() {
            return returnItems;
        }

        public ReturnPriceBean getReturnPrice() {
            return returnPrice;
        }

        public static class ReturnItemsBean {

            private String skuId;
            private String pic;
            /**
             * A BigDecimal, unlike the String price on TradeItemsBean in the order list.
             */
            private BigDecimal price;
            private int num;

            public String getSkuId() {
                return skuId;
            }

            public String getPic() {
                return pic;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }
        }

        public static class ReturnPriceBean {

            /**
             * Both amounts are primitive doubles rather than BigDecimal, so they read as 0.0 when
             * not set and can never be null. Format them before display, since a double can print
             * with extra digits (0.1 + 0.2 prints as 0.30000000000000004).
             */
            private double totalPrice;
            private double actualReturnPrice;

            public double getTotalPrice() {
                return totalPrice;
            }

            public double getActualReturnPrice() {
                return actualReturnPrice;
            }
        }
    }
}
