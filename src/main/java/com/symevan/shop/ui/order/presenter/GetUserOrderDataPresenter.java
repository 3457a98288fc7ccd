/*
 * Serves the order list screen. One method loads a page of orders; the others each act on a single
 * order, given an id or a request bean. Every method issues one service request bound to the
 * view's lifecycle and reports to a paired success or failed view method, and all thrown errors go
 * to onAllError. Only the list load uses the observer that needs no Context; every action uses the
 * one that takes its Context from the view. The presenter keeps no copy of the list, so refreshing
 * it after an action is up to the view.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.CheckOrderQuitBean;
import com.symevan.shop.ui.order.Bean.OrderPayDefaultBean;
import com.symevan.shop.ui.order.Bean.RequestUserOrderBean;
import com.symevan.shop.ui.order.Bean.UserOrderDataBean;
import com.symevan.shop.ui.order.contract.GetUserOrderDataContract;

import java.util.List;

/**
 * @ClassName: GetUserOrderDataPresenter
 * @Description: 订单列表、取消订单、确认收货、再次购买、申请退款校验、去支付
 */

public class GetUserOrderDataPresenter extends BasePresenter<GetUserOrderDataContract.View> implements GetUserOrderDataContract.Presenter {

    /**
     * Hands the view to BasePresenter, the source of mView and mService.
     */
    public GetUserOrderDataPresenter(GetUserOrderDataContract.View view) {
        super(view);
    }

    /**
     * 获取订单列表
     */
    @Override
    public void getUserOrder(RequestUserOrderBean requestUserOrderBean) {
        // The reply is parsed as UserOrderDataBean, so its content is a page of ContentBean
        // orders. WithoutLoadingObserver needs no Context override.
        mService.getUserOrder(requestUserOrderBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<UserOrderDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserOrderDataBean> resultEntity) {
                        mView.getUserOrderSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserOrderDataBean> resultEntity) {
                        // Gets a response entity rather than an exception, so a list reply marked
                        // as failed stays separate from network or parsing errors sent to
                        // onAllError.
                        mView.getUserOrderFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 延长收货
     */
    @Override
    public void orderPayDefault(OrderPayDefaultBean orderPayDefaultBean) {
        // Takes a request bean instead of a bare order id, unlike the other single-order actions.
        // Its reply is untyped through the raw observer.
        mService.orderPayDefault(orderPayDefaultBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.orderPayDefaultSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.orderPayDefaultFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 再次购买（加入购物车）
     */
    @Override
    public void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        // Same service call and view method names as in GetUserQuitOrderPresenter, so buying again
        // goes through the same request from both lists.
        mService.goodsDetail_AddGoods2ShopCar(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.goodsDetail_AddGoods2ShopCarSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.goodsDetail_AddGoods2ShopCarFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 待支付取消订单
     */
    @Override
    public void cancelOrder(String orderId) {
        // The orderId is sent as is. Nothing local changes here; the result goes only to the view
        // methods.
        mService.cancelOrder(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.cancelOrderSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.cancelOrderFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 校验是否可以申请退换货
     */
    @Override
    public void checkOrderIsQuit(String orderId) {
        // The reply is typed as a list of CheckOrderQuitBean and passed whole to the view, which
        // reads the outcome from it.
        mService.checkOrderIsQuit(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CheckOrderQuitBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CheckOrderQuitBean>> resultEntity) {
                        mView.checkOrderIsQuitSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CheckOrderQuitBean>> resultEntity) {
                        mView.checkOrderIsQuitFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 确认收货
     */
    @Override
    public void confirmGoods(String orderId) {
        // Like cancelOrder, this takes only the order id and uses the raw observer, so the view
        // gets an untyped reply.
        mService.confirmGoods(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.confirmGoodsSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.confirmGoodsFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 待支付订单去支付
     */
    @Override
    public void oderListForGOPay(String orderId) {
        // The payload is typed as CommitOrderBean, which comes from the home bean package rather
        // than the order package.
        mService.oderListForGOPay(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<CommitOrderBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CommitOrderBean> resultEntity) {
                        mView.oderListForGOPaySuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CommitOrderBean> resultEntity) {
                        mView.oderListForGOPayFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Every action in this class reports thrown errors through this single
                        // view method.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
