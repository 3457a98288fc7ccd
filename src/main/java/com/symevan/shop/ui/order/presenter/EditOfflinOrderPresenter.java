/*
 * Backs the offline payment form: it fetches the company bank account list, uploads proof images,
 * and submits the filled form. Each is a separate request, bound to the view's lifecycle, whose
 * reply goes to a paired success or failed view method, with thrown errors sent to onAllError. All
 * three use the observer that takes its Context from the view. The presenter keeps no state
 * between calls, so if the submission needs anything from an earlier reply, the view must put it
 * into the OfflinOrderCommitBean before calling commitOfflinOrder.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.order.Bean.CompanyBankBean;
import com.symevan.shop.ui.order.Bean.OfflinOrderCommitBean;
import com.symevan.shop.ui.order.contract.EditOfflineOrderContract;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * @ClassName: EditOfflinOrderPresenter
 * @Description: 填写线下付款单
 */

public class EditOfflinOrderPresenter extends BasePresenter<EditOfflineOrderContract.View> implements EditOfflineOrderContract.Presenter {

    /**
     * Passes the view to BasePresenter, the source of the mView and mService fields used below.
     */
    public EditOfflinOrderPresenter(EditOfflineOrderContract.View view) {
        super(view);
    }

    /**
     * 获取公司银行帐号列表
     */
    @Override
    public void getCompanyBankList() {
        // The reply is typed as a list of CompanyBankBean and goes to the view intact.
        mService.getCompanyBankList()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CompanyBankBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CompanyBankBean>> resultEntity) {
                        mView.getCompanyBankListSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CompanyBankBean>> resultEntity) {
                        mView.getCompanyBankListFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Errors from all three requests end up in this one view method.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 上传付款凭证
     */
    @Override
    public void pushEstimateInage(List<MultipartBody.Part> parts) {
        // The same service call appears in ApplyRefundPresenter and EstimateGoodsPresenter; only
        // the view callbacks differ.
        mService.pushEstimateInage(parts)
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
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 提交线下付款单
     */
    @Override
    public void commitOfflinOrder(OfflinOrderCommitBean offlinOrderCommitBean) {
        // The raw WithLoadingObserver leaves the payload untyped, so the view receives a raw
        // BaseResCallBack.
        mService.commitOfflinOrder(offlinOrderCommitBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.commitOfflinOrderSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.commitOfflinOrderFailed(resultEntity);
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
