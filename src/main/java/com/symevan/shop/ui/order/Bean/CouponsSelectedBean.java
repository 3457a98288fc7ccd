/*
 * Read-only pair of BigDecimal amounts, a coupon total and an overall total. Having no setters or
 * constructor, both stay null unless filled from outside this class.
 */
package com.symevan.shop.ui.order.Bean;

import java.math.BigDecimal;

public class CouponsSelectedBean {

    private BigDecimal couponTotalPrice;
    private BigDecimal totalPrice;

    public BigDecimal getCouponTotalPrice() {
        return couponTotalPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }
}
