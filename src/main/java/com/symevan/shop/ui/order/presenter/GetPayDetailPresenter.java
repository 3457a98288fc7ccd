/*
 * Loads one payment record by its pay token and reports the outcome to the view. The single
 * request goes through the inherited mService and is bound to the view with bindToLifecycleR. A
 * WithLoadingObserver that takes its Context from the view forwards success and failure bodies to
 * getPayDetailSuccess and getPayDetailFailed, and thrown errors to onAllError.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.order.Bean.PayRecordDataBean;
import com.symevan.shop.ui.order.contract.GetPayDetailContract;

/**
 * @ClassName: GetPayDetailPresenter
 */

public class GetPayDetailPresenter extends BasePresenter<GetPayDetailContract.View> implements GetPayDetailContract.Presenter {

    public GetPayDetailPresenter(GetPayDetailContract.View view) {
        super(view);
    }

    /**
     * 获取支付订单详情
     * @param payToken
     */
    @Override
    public void getPayDetail(String  payToken) {
        // payToken is not checked here; whatever value it holds, null or empty included, reaches
        // the service call unchanged.
        mService.getPayDetail(payToken)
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

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

}
