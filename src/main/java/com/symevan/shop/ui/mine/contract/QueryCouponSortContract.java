/*
 * Declares one parameterless request for the coupon sort list, answered through the View with a
 * BaseResCallBack whose payload is a List of CouponSortBean.
 */
package com.symevan.shop.ui.mine.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.CouponSortBean;

import java.util.List;

public interface QueryCouponSortContract {

    interface View extends BaseView{
        void queryCouponSortListSuccess(BaseResCallBack<List<CouponSortBean>> response);
        void queryCouponSortListFailed(BaseResCallBack<List<CouponSortBean>> response);
    }

    interface Presenter {
        void queryCouponSortList();
    }

}
