/*
 * Drives a logistics screen that loads tracking data for an order, confirms receipt of the goods
 * and shows recommended goods. Each of the three methods starts one independent request on the
 * inherited mService and binds it to the view with bindToLifecycleR. Success, failure and thrown
 * errors then go to view callbacks. No call depends on another, so they may be issued in any
 * order. Tracking and confirmation use WithLoadingObserver with the view's Context, while the
 * recommendation request uses WithoutLoadingObserver and supplies no Context.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.GetRecommendGoodsParams;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.order.Bean.LogisticsDataBean;
import com.symevan.shop.ui.order.contract.GetLogisticInfoContract;

/**
 * @ClassName: GetLogisticInfoPresenter
 * @Descriptin: 获取物流信息
 */

public class GetLogisticInfoPresenter extends BasePresenter<GetLogisticInfoContract.View> implements GetLogisticInfoContract.Presenter {


    public GetLogisticInfoPresenter(GetLogisticInfoContract.View view) {
        super(view);
    }


    /**
     * 获取物流信息
     *
     * @param orderId
     * @param deliverySn
     */
    @Override
    public void getLogisticInfo(String orderId, String deliverySn) {
        // orderId and deliverySn are passed unchanged and are not checked here, so null or empty
        // values reach the service call as given.
        mService.getLogisticInfo(orderId, deliverySn)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LogisticsDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsDataBean> resultEntity) {
                        mView.getLogisticInfoSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsDataBean> resultEntity) {
                        mView.getLogisticInfoFailed(resultEntity);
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

    @Override
    public void confirmGoods(String orderId) {
        // The observer is raw, so the callbacks receive an untyped BaseResCallBack; the view gets
        // the whole response and must read any payload itself.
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

    @Override
    public void getRecommendGoods() {
        // The request always uses the fixed arguments 0 and 100. GetOrderDetailPresenter builds
        // the same parameters, so changing one without the other makes the two presenters send
        // different parameters.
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
