/*
 * Loads the logistics detail of a return, keyed by its return number, and hands the result to the
 * view. The request is issued on the inherited mService and tied to the view via bindToLifecycleR.
 * A WithLoadingObserver consumes it, and each of its three outcome callbacks forwards to a view
 * method; the observer's Context also comes from the view.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.order.Bean.ReturnLogisiticInfoBean;
import com.symevan.shop.ui.order.contract.GetReturnLogisticInfoDetailContract;

/**
 * @ClassName: GetReturnLogisticInfoDetailPresenter
 * @Description: 获取物流详细信息
 */

public class GetReturnLogisticInfoDetailPresenter extends BasePresenter<GetReturnLogisticInfoDetailContract.View> implements GetReturnLogisticInfoDetailContract.Presenter {


    public GetReturnLogisticInfoDetailPresenter(GetReturnLogisticInfoDetailContract.View view) {
        super(view);
    }

    /**
     * 获取物流详细信息
     *
     * @param returnSn
     */
    @Override
    public void getReturnLogisticInfoDetail(String returnSn) {
        // returnSn is the only key; unlike the order logistics presenters, no order id or delivery
        // number is sent.
        mService.getReturnLogisticInfoDetail(returnSn)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<ReturnLogisiticInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ReturnLogisiticInfoBean> resultEntity) {
                        mView.getReturnLogisticInfoDetailSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ReturnLogisiticInfoBean> resultEntity) {
                        mView.getReturnLogisticInfoDetailFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Thrown errors go to the view's generic onAllError instead of
                        // getReturnLogisticInfoDetailFailed, which only sees failed response
                        // bodies.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }


}
