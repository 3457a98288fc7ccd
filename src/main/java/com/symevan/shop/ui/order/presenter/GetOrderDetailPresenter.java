/*
 * Backs an order detail screen: it loads one order by token, cancels an order by its number and
 * fetches recommended goods. Each method fires one request through the inherited mService and
 * passes it through the view's bindToLifecycleR transformer. It then forwards the observer's
 * success, failure or thrown-error outcome to a matching view method. The presenter holds no state
 * of its own and a cancel does not reload the detail, so any refresh after cancelOrderSuccess has
 * to be started by the caller.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.GetRecommendGoodsParams;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.contract.GetOrderDetailContract;

/**
 * @ClassName: GetOrderDetailPresenter
 * @Description: 订单详情、取消订单、推荐商品
 */

public class GetOrderDetailPresenter extends BasePresenter<GetOrderDetailContract.View> implements GetOrderDetailContract.Presenter {


    public GetOrderDetailPresenter(GetOrderDetailContract.View view) {
        super(view);
    }

    /**
     * 获取订单详情
     *
     * @param token
     */
    @Override
    public void getOrderDetail(String token) {
        mService.getOrderDetail(token)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<OrderDetailBean>() {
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

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }


    /**
     * 取消订单
     * @param orderNumber
     */
    @Override
    public void cancelOrder(String orderNumber) {
        // A raw WithLoadingObserver is used, so cancelOrderSuccess and cancelOrderFailed receive
        // the untyped response rather than a bean.
        mService.cancelOrder(orderNumber)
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
                        // All three requests send their Throwables to the same onAllError, so the
                        // view cannot tell from the error alone whether a cancel or a detail load
                        // failed.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }


    @Override
    public void getRecommendGoods() {

        // Same fixed arguments 0 and 100 as in GetLogisticInfoPresenter; a new params object is
        // built on each call.
        GetRecommendGoodsParams params=new GetRecommendGoodsParams(0,100);

        mService.getRecommendGoods(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<RecommendBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RecommendBean> resultEntity) {
                        mView.getRecommendGoodsSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RecommendBean> resultEntity) {
                        mView.getRecommendGoodsFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
