/*
 * Carries a list of coupon entries, each with activity and coupon ids, a BigDecimal face value, an
 * int fullBuyType code with a fullBuyPrice, and a hasFetched flag. Every field is read-only, and
 * getCouponViews hands out the stored list itself.
 */
package com.symevan.shop.ui.home.bean;

import java.math.BigDecimal;
import java.util.List;

public class CouponsBean {

    private List<CouponViewsBean> couponViews;

    public List<CouponViewsBean> getCouponViews() {
        return couponViews;
    }

    public static class CouponViewsBean {

        private String activityId;
        private String couponId;
        private BigDecimal denomination;
        private int fullBuyType;
        private BigDecimal fullBuyPrice;
        private boolean hasFetched;

        public String getActivityId() {
            return activityId;
        }

        public String getCouponId() {
            return couponId;
        }

        public BigDecimal getDenomination() {
            return denomination;
        }

        public int getFullBuyType() {
            return fullBuyType;
        }

        public BigDecimal getFullBuyPrice() {
            return fullBuyPrice;
        }

        /**
         * Under the JavaBeans is-prefix convention this getter exposes the property as hasFetched.
         */
        public boolean isHasFetched() {
            return hasFetched;
        }
    }
}
