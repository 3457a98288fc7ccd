/*
 * Holds one CouponBean by reference in a public, writable field.
 */
package com.symevan.shop.ui.home.event;

import com.symevan.shop.ui.common.bean.CouponBean;

public class CommitOrderSelectedCouponsEvent {
    public CouponBean contentBean;

    public CommitOrderSelectedCouponsEvent(CouponBean contentBean) {
        this.contentBean = contentBean;
    }
}
