/*
 * Wraps one reason string that is fixed at construction; it has no getter.
 */
package com.symevan.shop.ui.order.Bean;

public class DrawbackReasonBean {

    private String reason;

    public DrawbackReasonBean(String reason) {
        this.reason = reason;
    }
}
