/*
 * Wraps the user-coupon list response as one PageBean of shared CouponBean items.
 */
package com.symevan.shop.ui.mine.Bean;

import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.common.bean.PageBean;

public class CouponsDataBean {

    private PageBean<CouponBean> couponCodeVos;

    public PageBean<CouponBean> getCouponCodeVos() {
        return couponCodeVos;
    }
}
