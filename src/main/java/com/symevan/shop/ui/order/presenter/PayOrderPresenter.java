/*
 * Handles order payment: it loads an order's details and requests payment parameters for Alipay,
 * WeChat Pay or a WeChat friend-pay request, each as a separate call on mService. Every request
 * applies the transformer from the view's bindToLifecycleR. Each one answers through its own pair
 * of view callbacks for success and failure, while any thrown error goes to the shared onAllError.
 * Only the order-detail call uses WithoutLoadingObserver; the three payment calls use
 * WithLoadingObserver and so supply a Context taken from the view. The presenter keeps no state
 * between calls, so the order of calls is left to the view.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.RequestAlipayParamsBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.symevan.shop.ui.order.contract.PayOrderContract;

import java.util.Map;

/**
 * @ClassName: PayOrderPresenter
 * @Description: 订单支付
 */

public class PayOrderPresenter extends BasePresenter<PayOrderContract.View> implements PayOrderContract.Presenter {

    /**
     * Passes the view to BasePresenter, which makes it available as mView.
     */
    public PayOrderPresenter(PayOrderContract.View view) {
        super(view);
    }

    /**
     * 获取订单详情
     */
    @Override
    public void getOrderDetail(String orderId) {
        // Unlike the payment calls, this one uses WithoutLoadingObserver and therefore overrides
        // no getContext hook.
        mService.getOrderDetail(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<OrderDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<OrderDetailBean> resultEntity) {
                        mView.getOrderDetailSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<OrderDetailBean> resultEntity) {
                        mView.getOrderDetailFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 获取支付宝支付参数
     */
    @Override
    public void getAlipay(RequestAlipayParamsBean requestAlipayParamsBean) {
        // The response body is a single String, handed to the view inside the BaseResCallBack
        // without being read or parsed here.
        mService.getAlipay(requestAlipayParamsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> resultEntity) {
                        mView.getAlipaySuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> resultEntity) {
                        mView.getAlipayFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // WithLoadingObserver takes its Context from the view through this hook at the
                    // time it asks.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 获取微信支付参数
     */
    @Override
    public void getWeChatPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean) {
        // The result is a Map of String keys to String values; this presenter neither reads nor
        // checks its entries before getWeChatPaySuccess receives it.
        mService.getWeChatPay(requestWeChatPayParamsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Map<String, String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Map<String, String>> resultEntity) {
                        mView.getWeChatPaySuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Map<String, String>> resultEntity) {
                        mView.getWeChatPayFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Same Context hook as in getAlipay.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 获取微信好友代付参数
     */
    @Override
    public void wechatFriendPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean) {
        // Takes the same request bean type and returns the same Map shape as getWeChatPay, but
        // uses a different service call and a separate pair of view callbacks, so the view can
        // tell the two flows apart.
        mService.wechatFriendPay(requestWeChatPayParamsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Map<String, String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Map<String, String>> resultEntity) {
                        mView.wechatFriendPaySuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Map<String, String>> resultEntity) {
                        mView.wechatFriendPayFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Same Context hook as the other payment calls.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
