/*
 * Backs a return order screen: it loads one return by its return number and can cancel that
 * return. Both methods start an independent request on the inherited mService and bind it with the
 * view's bindToLifecycleR. Each uses a WithLoadingObserver that draws its Context from the view.
 * Results go to view callbacks, and thrown errors from either call reach the same onAllError.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.symevan.shop.ui.order.contract.GetReturnOrderDetailContract;

/**
 * @ClassName: GetReturnOrderDetailPresenter
 * @Description: 退单详情、取消退单
 */

public class GetReturnOrderDetailPresenter extends BasePresenter<GetReturnOrderDetailContract.View> implements GetReturnOrderDetailContract.Presenter {


    public GetReturnOrderDetailPresenter(GetReturnOrderDetailContract.View view) {
        super(view);
    }

    /**
     * 获取退单详情
     *
     * @param returnSn
     */
    @Override
    public void getReturnOrderDetail(String returnSn) {
        mService.getReturnOrderDetail(returnSn)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<ReturnOrderDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ReturnOrderDetailBean> resultEntity) {
                        // A successful detail result is delivered to getOrderDetailSuccess and a
                        // failed one to getOrderDetailFailed, so those are the view methods to
                        // change for return detail handling.
                        mView.getOrderDetailSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ReturnOrderDetailBean> resultEntity) {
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

    @Override
    public void cancelReturnOrder(String returnSn, String orderNumber) {
        // Cancelling needs both the return number and the order number; they are passed in that
        // order, returnSn first.
        mService.cancelReturnOrder(returnSn,orderNumber)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.cancelReturnOrderSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.cancelReturnOrderFailed(resultEntity);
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


}
