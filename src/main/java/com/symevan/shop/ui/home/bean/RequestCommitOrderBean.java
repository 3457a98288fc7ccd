/*
 * Builds the order-submission request. Request-level address, code, warehouse, source and flag
 * fields are set one by one. Per-store entries are added to the list returned by
 * getStoreCommitInfoList. That list is created empty at construction and nothing shown reassigns
 * it, so callers add to it in place, and a request with no entries carries an empty list rather
 * than null.
 */
package com.symevan.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestCommitOrderBean {

    /**
     * cityCode and wareId are ints and default to 0 when not set.
     */
    private int cityCode;
    private String consigneeAddress;
    private String consigneeId;
    private String commonCodeId;
    private boolean forceCommit;
    private boolean matchWareHouseFlag;
    /**
     * wareId is an int here but a String in StoreCommitInfoListBean, so the same warehouse id must
     * be converted for each store entry.
     */
    private int wareId;
    private String orderSource;
    /**
     * The getter returns this same instance, so every entry added through it goes into the
     * request.
     */
    private List<StoreCommitInfoListBean> storeCommitInfoList = new ArrayList<>();

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeId(String consigneeId) {
        this.consigneeId = consigneeId;
    }

    public void setCommonCodeId(String commonCodeId) {
        this.commonCodeId = commonCodeId;
    }

    public void setForceCommit(boolean forceCommit) {
        this.forceCommit = forceCommit;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public List<StoreCommitInfoListBean> getStoreCommitInfoList() {
        return storeCommitInfoList;
    }

    /**
     * One store's part of the order: delivery, booking, remark, invoice, logistics, payment and
     * coupon choices.
     */
    public static class StoreCommitInfoListBean {

        private String storeId;
        private String wareId;
        private int deliverWay;
        /**
         * bookingDate is a raw string; no format is checked here.
         */
        private String bookingDate;
        private String buyerRemark;
        private String encloses;
        private String invoiceAddressDetail;
        private String invoiceAddressId;
        /**
         * invoiceType and deliverWay are int codes passed through as set.
         */
        private int invoiceType;
        /**
         * Reuses LogisticsCompanyListBean's entry type, so a company picked from that list can be
         * stored as is. It is the only field with a getter, so callers can check whether one is
         * already set.
         */
        private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfo;
        private String payType;
        /**
         * specialInvoiceAddress defaults to false.
         */
        private boolean specialInvoiceAddress;
        /**
         * couponCodeId sits on each store entry, separate from the request-level commonCodeId.
         */
        private String couponCodeId;

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setWareId(String wareId) {
            this.wareId = wareId;
        }

        public void setDeliverWay(int deliverWay) {
            this.deliverWay = deliverWay;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public void setBuyerRemark(String buyerRemark) {
            this.buyerRemark = buyerRemark;
        }

        public void setEncloses(String encloses) {
            this.encloses = encloses;
        }

        public void setInvoiceAddressDetail(String invoiceAddressDetail) {
            this.invoiceAddressDetail = invoiceAddressDetail;
        }

        public void setInvoiceAddressId(String invoiceAddressId) {
            this.invoiceAddressId = invoiceAddressId;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public LogisticsCompanyListBean.LogisticsCompanyVOListBean getLogisticsInfo() {
            return logisticsInfo;
        }

        public void setLogisticsInfo(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfo) {
            this.logisticsInfo = logisticsInfo;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setSpecialInvoiceAddress(boolean specialInvoiceAddress) {
            this.specialInvoiceAddress = specialInvoiceAddress;
        }

        public void setCouponCodeId(String couponCodeId) {
            this.couponCodeId = couponCodeId;
        }
    }
}
