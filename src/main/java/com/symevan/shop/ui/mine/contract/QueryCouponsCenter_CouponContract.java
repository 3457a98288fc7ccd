/*
 * Declares two requests whose callbacks share the CouponsCenterBean payload type.
 * getCoupomsCenter_Coupon sends a RequestCouponsCenterBean and getCoupon sends a
 * RequestGetCouponBean, and each is answered by its own success and failure callback.
 */
package com.symevan.shop.ui.mine.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.CouponsCenterBean;
import com.symevan.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.symevan.shop.ui.mine.Bean.RequestGetCouponBean;

public interface QueryCouponsCenter_CouponContract {

    interface View extends BaseView{
        void getCoupomsCenter_CouponSuccess(BaseResCallBack<CouponsCenterBean> response);
        void getCoupomsCenter_CouponFailed(BaseResCallBack<CouponsCenterBean> response);
        void getCouponSuccess(BaseResCallBack<CouponsCenterBean> response);
        void getCouponFailed(BaseResCallBack<CouponsCenterBean> response);
    }

    interface Presenter {
        void getCoupomsCenter_Coupon(RequestCouponsCenterBean requestBean);
        void getCoupon(RequestGetCouponBean getCouponBean);
    }

}
