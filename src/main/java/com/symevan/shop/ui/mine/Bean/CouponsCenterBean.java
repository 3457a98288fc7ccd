/*
 * Models the coupon-centre response as one page of coupon offers. CouponViewsBean adds nothing to
 * PageBean except its element type. Each ContentBean carries an offer's ids, amount, validity
 * fields, threshold fields, prompt text and two flags, all exposed only through getters.
 */
package com.symevan.shop.ui.mine.Bean;

import com.symevan.shop.ui.common.bean.PageBean;

import java.math.BigDecimal;

public class CouponsCenterBean {

    private CouponViewsBean couponViews;

    public CouponViewsBean getCouponViews() {
        return couponViews;
    }

    public static class CouponViewsBean extends PageBean<CouponViewsBean.ContentBean> {

        public static class ContentBean {

            private String activityId;
            private String couponId;
            /**
             * denomination and fullBuyPrice are BigDecimal and are null if never filled. Compare
             * them with compareTo rather than equals, because equals also compares scale: 2.0 and
             * 2.00 are not equal under equals.
             */
            private BigDecimal denomination;
            /**
             * rangeDayType, effectiveDays and fullBuyType are primitive ints, so a value absent
             * from the data reads as 0.
             */
            private int rangeDayType;
            private int effectiveDays;
            /**
             * The coupon start and end times stay strings, so any parsing or date comparison is
             * left to the caller.
             */
            private String couponStartTime;
            private String couponEndTime;
            private int fullBuyType;
            private BigDecimal fullBuyPrice;
            private String prompt;
            /**
             * hasFetched and leftFlag are primitive booleans, so an absent value reads as false.
             */
            private boolean hasFetched;
            private boolean leftFlag;

            public String getActivityId() {
                return activityId;
            }

            public String getCouponId() {
                return couponId;
            }

            public BigDecimal getDenomination() {
                return denomination;
            }

            public int getRangeDayType() {
                return rangeDayType;
            }

            public int getEffectiveDays() {
                return effectiveDays;
            }

            public String getCouponStartTime() {
                return couponStartTime;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

            public int getFullBuyType() {
                return fullBuyType;
            }

            public BigDecimal getFullBuyPrice() {
                return fullBuyPrice;
            }

            public String getPrompt() {
                return prompt;
            }

            public boolean isHasFetched() {
                return hasFetched;
            }

            public boolean isLeftFlag() {
                return leftFlag;
            }
        }
    }
}
