/*
 * The presenter takes a RequestCouponsNowPlayBean, and the view's Success and Failed callbacks
 * both receive a wrapper typed with CouponsNowPlayBean, so either path reads the same payload
 * type.
 */
package com.symevan.shop.ui.shopcar.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.shopcar.bean.CouponsNowPlayBean;
import com.symevan.shop.ui.shopcar.bean.RequestCouponsNowPlayBean;

/**
 * 使用优惠券
 */
public interface CouponsNowPlayContract {
    interface Presenter {
        void couponsNowPlay(RequestCouponsNowPlayBean params);
    }

    interface View extends BaseView {
        void couponsNowPlaySuccess(BaseResCallBack<CouponsNowPlayBean> params);

        void couponsNowPlayFailed(BaseResCallBack<CouponsNowPlayBean> params);
    }
}
