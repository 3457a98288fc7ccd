/*
 * Fetches the tracking detail of one shipment for an order and hands the result to the view. The
 * order id, delivery code and delivery number go straight to mService. The response passes through
 * the view's bindToLifecycleR transformer into a WithLoadingObserver, whose callbacks forward each
 * outcome to a matching view method. The only state used is mService and mView, inherited from
 * BasePresenter.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.order.Bean.LogisticInfoDetailBean;
import com.symevan.shop.ui.order.contract.GetLogisticInfoDetailContract;

/**
 * @ClassName: GetLogisticInfoDetailPresenter
 * @Description: 获取物流信息详情
 */

public class GetLogisticInfoDetailPresenter extends BasePresenter<GetLogisticInfoDetailContract.View> implements GetLogisticInfoDetailContract.Presenter {

    /**
     * The view is handed to BasePresenter, which exposes it as mView; every callback below calls
     * back into it.
     */
    public GetLogisticInfoDetailPresenter(GetLogisticInfoDetailContract.View view) {
        super(view);
    }

    /**
     * 获取物流信息详情
     * @param orderId
     * @param deliveryCode
     * @param deliverySn
     */
    @Override
    public void getLogisticInfoDetail(String orderId,String deliveryCode,String deliverySn) {
        mService.getLogisticInfoDetail(orderId, deliveryCode, deliverySn)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LogisticInfoDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticInfoDetailBean> resultEntity) {
                        mView.getLogisticInfoDetailSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticInfoDetailBean> resultEntity) {
                        mView.getLogisticInfoDetailFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Thrown errors, as opposed to a failed response body, go to the view's
                        // shared onAllError handler rather than to a logistic-specific method.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

}
