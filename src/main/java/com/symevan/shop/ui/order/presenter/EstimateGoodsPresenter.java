/*
 * Backs the screen for reviewing goods and their store: it loads store and goods data for a
 * request bean, uploads review images, and submits the review. Each method sends one request
 * through mService, binds it to the view's lifecycle, and passes the response entity to a success
 * or failed view method, or a Throwable to onAllError. All three use the observer that gets its
 * Context from the view. The class holds no state, so the view sets the order of calls and carries
 * data from one reply into the next request.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.order.Bean.Evaluation_StoreAndGoodsBean;
import com.symevan.shop.ui.order.Bean.RequestAddOrderEstimate;
import com.symevan.shop.ui.order.Bean.RequestEvaluationBean;
import com.symevan.shop.ui.order.contract.Estimate_GetStoreInfo_Contract;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * @ClassName: EstimateGoodsPresenter
 * @Description: 评价商品和店铺
 */

public class EstimateGoodsPresenter extends BasePresenter<Estimate_GetStoreInfo_Contract.View> implements Estimate_GetStoreInfo_Contract.Presenter {

    /**
     * Passes the view to BasePresenter, where mView and mService come from.
     */
    public EstimateGoodsPresenter(Estimate_GetStoreInfo_Contract.View view) {
        super(view);
    }

    /**
     * 获取门店和商品数据
     */
    @Override
    public void getStoreInfo(RequestEvaluationBean requestEvaluationBean) {
        // The request bean is passed through as given. The reply is typed as
        // Evaluation_StoreAndGoodsBean and reaches the view whole.
        mService.getStoreInfo(requestEvaluationBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Evaluation_StoreAndGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Evaluation_StoreAndGoodsBean> resultEntity) {
                        mView.getStoreInfoSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Evaluation_StoreAndGoodsBean> resultEntity) {
                        mView.getStoreInfoFailed(resultEntity);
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
     * 提交评价
     */
    @Override
    public void commitEstimate(RequestAddOrderEstimate requestAddOrderEstimate) {
        // The raw observer type means the reply has no declared payload; the view only gets a raw
        // BaseResCallBack.
        mService.commitEstimate(requestAddOrderEstimate)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.commitEstimateSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.commitEstimateFailed(resultEntity);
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
     * 上传图片
     */
    @Override
    public void pushEstimateInage(List<MultipartBody.Part> paths) {
        // Despite the parameter name, it holds built multipart parts, not file paths. The reply is
        // typed as a list of strings.
        mService.pushEstimateInage(paths)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> resultEntity) {
                        mView.pushEstimateInageSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> resultEntity) {
                        mView.pushEstimateInageFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Shared error sink: failures from loading, uploading and submitting all
                        // arrive here without saying which request failed.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
