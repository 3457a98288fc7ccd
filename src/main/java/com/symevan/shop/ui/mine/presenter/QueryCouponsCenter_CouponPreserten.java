/*
 * Drives the coupon centre: fetching the coupons that can be claimed, and claiming one. Both
 * methods take a request bean, call the matching mService endpoint and pass the stream through the
 * view's bindToLifecycleR transformer. They then forward a success, a failed response or a thrown
 * error to the view. Only the claim call uses WithLoadingObserver and supplies the view's Context
 * to it. A claim does not refresh the list here, so after getCouponSuccess the view decides
 * whether to fetch again.
 */
package com.symevan.shop.ui.mine.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.CouponsCenterBean;
import com.symevan.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.symevan.shop.ui.mine.Bean.RequestGetCouponBean;
import com.symevan.shop.ui.mine.contract.QueryCouponsCenter_CouponContract;

/**
 * 领券中心：可领优惠券列表、领取优惠券
 */
public class QueryCouponsCenter_CouponPreserten extends BasePresenter<QueryCouponsCenter_CouponContract.View> implements QueryCouponsCenter_CouponContract.Presenter {

    /**
     * mView, used by both requests, is set up in BasePresenter from this view.
     */
    public QueryCouponsCenter_CouponPreserten(QueryCouponsCenter_CouponContract.View view) {
        super(view);
    }

    @Override
    public void getCoupomsCenter_Coupon(RequestCouponsCenterBean requestBean) {
        // CouponsCenterBean reaches the view wrapped in BaseResCallBack, both on success and on a
        // failed response.
        mService.getCoupomsCenter_Coupon(requestBean)
                .compose(mView.<BaseResCallBack<CouponsCenterBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsCenterBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsCenterBean> data) {
                        mView.getCoupomsCenter_CouponSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsCenterBean> data) {
                        mView.getCoupomsCenter_CouponFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getCoupon(RequestGetCouponBean getCouponBean) {
        // Untyped BaseResCallBack: the claim result reaches the view without a parsed payload.
        mService.getCoupon(getCouponBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.getCouponSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.getCouponFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // WithLoadingObserver requires this; the Context is read from the view each
                    // time it is asked for.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
