/*
 * Read-only payment record holding the store name, a self flag, order code, paid amount,
 * receivable number and encloses.
 */
package com.symevan.shop.ui.order.Bean;

import java.math.BigDecimal;

public class PayRecordDataBean {

    private String storeName;
    private boolean isSelf;
    private String orderCode;
    private BigDecimal payOrderPrice;
    private String receivableNo;
    private String encloses;

    public String getStoreName() {
        return storeName;
    }

    /**
     * The getter is named isIsSelf while the field is isSelf; a JavaBeans property name derived
     * from this getter is isSelf.
     */
    public boolean isIsSelf() {
        return isSelf;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public BigDecimal getPayOrderPrice() {
        return payOrderPrice;
    }

    public String getReceivableNo() {
        return receivableNo;
    }

    public String getEncloses() {
        return encloses;
    }
}
