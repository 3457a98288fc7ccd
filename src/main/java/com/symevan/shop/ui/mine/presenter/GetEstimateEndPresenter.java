/*
 * Loads the already-reviewed goods list. getEstimateEnd sends the caller's request through
 * mService, binds the stream to the view's lifecycle, and forwards each outcome to one view
 * callback. It subscribes a WithoutLoadingObserver, which, unlike the login presenters' observers,
 * is not given a Context here.
 */
package com.symevan.shop.ui.mine.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.api.NoParamsRequestBean;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.EstimateEndBean;
import com.symevan.shop.ui.mine.contract.GetEstimateEndContract;

/**
 * 已评价商品
 */
public class GetEstimateEndPresenter extends BasePresenter<GetEstimateEndContract.View> implements GetEstimateEndContract.Presenter {

    public GetEstimateEndPresenter(GetEstimateEndContract.View view) {
        super(view);
    }

    @Override
    public void getEstimateEnd(NoParamsRequestBean requestBean) {
        mService.getEstimateEnd(requestBean)
                .compose(mView.<BaseResCallBack<EstimateEndBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<EstimateEndBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<EstimateEndBean> data) {
                        mView.getEstimateEndSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<EstimateEndBean> data) {
                        // onFail carries a parsed response for getEstimateEndFailed. A thrown
                        // error has no response and goes to onAllError instead.
                        mView.getEstimateEndFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
