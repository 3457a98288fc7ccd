/*
 * Drives the screen for applying for a refund or return. Each method sends one request through
 * mService, binds it to the view's lifecycle, and forwards the reply to a matching success or
 * failed view method; every thrown error goes to the view's shared onAllError. The methods share
 * only the inherited mService and mView and never call one another. Their order, such as uploading
 * images before submitting, is therefore left to the view. Goods info, submission and upload use
 * the observer that asks the view for a Context; the reason and mode lookups use the one that does
 * not.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.order.Bean.AddRefundBean;
import com.symevan.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.symevan.shop.ui.order.Bean.QuitGoodsInfoBean;
import com.symevan.shop.ui.order.contract.ApplyRefundContract;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * @ClassName: ApplyRefundPresenter
 * @Description: 申请退款
 */

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter {

    /**
     * Hands the view to BasePresenter. mView and mService are not declared here, so they come from
     * that base class.
     */
    public ApplyRefundPresenter(ApplyRefundContract.View view) {
        super(view);
    }

    /**
     * 申请退款获取商品数据
     */
    @Override
    public void getRefundGoodsInfo(String orderId) {
        // compose runs before subscribe so that the view's lifecycle transformer wraps the
        // request. The orderId goes to the service unchanged, with no null or empty check here.
        mService.getRefundGoodsInfo(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<ApplyRefundGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> resultEntity) {
                        // Passes the whole response entity, so the view reads the payload and any
                        // message itself.
                        mView.getRefundGoodsInfoSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ApplyRefundGoodsInfoBean> resultEntity) {
                        // Gets a response entity, as onSuccess does, so a reply that came back is
                        // told apart from a thrown error.
                        mView.getRefundGoodsInfoFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Gets a Throwable instead of a response entity, and every request in this
                        // class reports to this same view method.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        // WithLoadingObserver requires this override; the Context always comes
                        // from the view.
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 申请退货获取商品数据
     */
    @Override
    public void getQuitGoodsInfo() {
        // Takes no arguments, unlike getRefundGoodsInfo, so no order id goes with this request.
        mService.getQuitGoodsInfo()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<QuitGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<QuitGoodsInfoBean> resultEntity) {
                        mView.getQuitGoodsInfoSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<QuitGoodsInfoBean> resultEntity) {
                        mView.getQuitGoodsInfoFailed(resultEntity);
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
     * 提交退款申请
     */
    @Override
    public void addRefundOrder(AddRefundBean addRefundBean) {
        // The caller builds the request bean and it is sent as is; the reply's payload is typed as
        // a String.
        mService.addRefundOrder(addRefundBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> resultEntity) {
                        mView.addRefundOrderSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> resultEntity) {
                        mView.addRefundOrderFailed(resultEntity);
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
    public void pushEstimateInage(List<MultipartBody.Part> parts) {
        // The parts must already be built as multipart bodies. On success the view gets the
        // reply's list of strings.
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
     * 获取退款原因
     */
    @Override
    public void getQuitReason() {
        // Uses WithoutLoadingObserver, which needs no getContext override. The payload is a list
        // of string-to-string maps that the view reads by key.
        mService.getQuitReason()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<Map<String, String>>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<Map<String, String>>> resultEntity) {
                        mView.getQuitReasonSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<Map<String, String>>> resultEntity) {
                        mView.getQuitReasonFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 获取退货方式
     */
    @Override
    public void getQuitGoodsMode() {
        // Has the same reply shape and observer as getQuitReason; only the view callbacks differ.
        mService.getQuitGoodsMode()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<Map<String, String>>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<Map<String, String>>> resultEntity) {
                        mView.getQuitGoodsModeSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<Map<String, String>>> resultEntity) {
                        mView.getQuitGoodsModeFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
