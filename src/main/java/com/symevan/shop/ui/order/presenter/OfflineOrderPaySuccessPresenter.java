/*
 * Fetches the payment record for an offline order and passes the outcome to the view. getPayDetail
 * sends the order id through mService and applies the transformer returned by the view's
 * bindToLifecycleR. It then subscribes a WithLoadingObserver whose hooks each forward to one view
 * callback: a returned response goes to getPayDetailSuccess or getPayDetailFailed, and a thrown
 * error goes to onAllError.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.order.Bean.PayRecordDataBean;
import com.symevan.shop.ui.order.contract.OfflineOrderPaySuccessContract;

/**
 * @ClassName: OfflineOrderPaySuccessPresenter
 * @Description: 线下付款单提交成功
 */

public class OfflineOrderPaySuccessPresenter extends BasePresenter<OfflineOrderPaySuccessContract.View> implements OfflineOrderPaySuccessContract.Presenter {

    /**
     * The view is handed to BasePresenter, which exposes it as mView for the callbacks below.
     */
    public OfflineOrderPaySuccessPresenter(OfflineOrderPaySuccessContract.View view) {
        super(view);
    }

    /**
     * 获取线下支付明细
     */
    @Override
    public void getPayDetail(String orderId) {
        // orderId is passed on unchanged; nothing here checks it for null or empty.
        mService.getPayDetail(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<PayRecordDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<PayRecordDataBean> resultEntity) {
                        mView.getPayDetailSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PayRecordDataBean> resultEntity) {
                        mView.getPayDetailFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // WithLoadingObserver asks for a Context through this hook, and it is read
                    // from the view's getRContext whenever the observer calls it.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
