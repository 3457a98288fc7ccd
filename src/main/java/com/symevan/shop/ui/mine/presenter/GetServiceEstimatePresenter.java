/*
 * Loads the list of stores awaiting a service review. getServiceEstimate sends the caller's
 * request through mService, binds the stream to the view's lifecycle, and forwards success,
 * failure and thrown errors to three separate view callbacks through a WithoutLoadingObserver that
 * is given no Context.
 */
package com.symevan.shop.ui.mine.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.api.NoParamsRequestBean;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.ServiceEstimateBean;
import com.symevan.shop.ui.mine.contract.GetServiceEstimateContract;

/**
 * 待评价店铺（服务评价）
 */
public class GetServiceEstimatePresenter extends BasePresenter<GetServiceEstimateContract.View> implements GetServiceEstimateContract.Presenter {

    public GetServiceEstimatePresenter(GetServiceEstimateContract.View view) {
        super(view);
    }

    @Override
    public void getServiceEstimate(NoParamsRequestBean requestBean) {
        mService.getServiceEstimate(requestBean)
                .compose(mView.<BaseResCallBack<ServiceEstimateBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ServiceEstimateBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ServiceEstimateBean> data) {
                        mView.getServiceEstimateSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ServiceEstimateBean> data) {
                        // A failed result still holds the parsed response, while onAllError below
                        // only ever sees a Throwable.
                        mView.getServiceEstimateFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
