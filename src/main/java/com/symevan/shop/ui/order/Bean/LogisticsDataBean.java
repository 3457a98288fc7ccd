/*
 * Describes delivery data as two lists. One holds deliveries, each pairing a consignee address
 * with a carrier name and tracking number; the other holds trade events with type, time and detail
 * text. Every member is read through getters and there are no setters or constructors, so each
 * list and nested object is null until filled from outside.
 */
package com.symevan.shop.ui.order.Bean;

import java.util.List;

public class LogisticsDataBean {

    /**
     * Each delivery entry holds its own consignee and logistics object, so an order with several
     * deliveries has several entries here.
     */
    private List<TradeDeliverBean> tradeDeliver;
    private List<TradeEventLogBean> tradeEventLogs;

    public List<TradeDeliverBean> getTradeDeliver() {
        return tradeDeliver;
    }

    public List<TradeEventLogBean> getTradeEventLogs() {
        return tradeEventLogs;
    }

    /**
     * Groups where a delivery goes with who carries it; either part may be null if not filled.
     */
    public static class TradeDeliverBean {

        private ConsigneeBean consignee;
        private LogisticsBean logistics;

        public ConsigneeBean getConsignee() {
            return consignee;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }

        public static class ConsigneeBean {

            /**
             * cityId is a String here, while RequestGetTransportMoneyBean sends cityId as an int.
             */
            private String cityId;
            private String address;
            private String detailAddress;

            public String getCityId() {
                return cityId;
            }

            public String getAddress() {
                return address;
            }

            public String getDetailAddress() {
                return detailAddress;
            }
        }

        /**
         * Carrier name and tracking number, both kept as plain Strings.
         */
        public static class LogisticsBean {

            private String logisticCompanyName;
            private String logisticNo;

            public String getLogisticCompanyName() {
                return logisticCompanyName;
            }

            public String getLogisticNo() {
                return logisticNo;
            }
        }
    }

    /**
     * All three event values are Strings, including eventTime, so any ordering or date handling is
     * left to the caller.
     */
    public static class TradeEventLogBean {

        private String eventType;
        private String eventTime;
        private String eventDetail;

        public String getEventType() {
            return eventType;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getEventDetail() {
            return eventDetail;
        }
    }
}
