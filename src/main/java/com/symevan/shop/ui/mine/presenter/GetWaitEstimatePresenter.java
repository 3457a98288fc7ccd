/*
 * Loads the goods waiting for an evaluation and hands the outcome to the view. getWaitEstimate
 * calls mService and applies the view's bindToLifecycleR transformer. It then subscribes an
 * observer that sends a success to getWaitEstimateSuccess, a failed response to
 * getWaitEstimateFailed and a thrown error to onAllError.
 */
package com.symevan.shop.ui.mine.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.api.NoParamsRequestBean;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.WaitEstimateBean;
import com.symevan.shop.ui.mine.contract.GetWaitEstimateContract;

/**
 * 待评价商品
 */
public class GetWaitEstimatePresenter extends BasePresenter<GetWaitEstimateContract.View> implements GetWaitEstimateContract.Presenter {

    /**
     * mView, which receives every callback, is set up in BasePresenter from this view.
     */
    public GetWaitEstimatePresenter(GetWaitEstimateContract.View view) {
        super(view);
    }

    @Override
    public void getWaitEstimate(NoParamsRequestBean requestBean) {
        // The WithoutLoadingObserver used here has no getContext override, so this request takes
        // no Context from the view.
        mService.getWaitEstimate(requestBean)
                .compose(mView.<BaseResCallBack<WaitEstimateBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<WaitEstimateBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<WaitEstimateBean> data) {
                        mView.getWaitEstimateSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<WaitEstimateBean> data) {
                        mView.getWaitEstimateFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
