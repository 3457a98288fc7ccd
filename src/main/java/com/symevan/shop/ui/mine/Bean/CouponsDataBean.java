package com.symevan.shop.ui.mine.Bean;

import com.symevan.shop.ui.common.bean.CouponBean;

import java.util.List;

public class CouponsDataBean {

    private CouponCodeVosBean couponCodeVos;

    public CouponCodeVosBean getCouponCodeVos() {
        return couponCodeVos;
    }

    public static class CouponCodeVosBean {

        private int totalPages;
        private List<CouponBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public List<CouponBean> getContent() {
            return content;
        }
    }
}
