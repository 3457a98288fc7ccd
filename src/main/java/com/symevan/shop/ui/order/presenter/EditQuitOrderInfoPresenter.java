/*
 * Backs the form for a return's shipping details: it loads the logistics company list and submits
 * the entered details for one return. The two requests are independent and hold no shared state
 * besides the inherited mService and mView. The company lookup uses the observer that needs no
 * Context; the submission uses the one that takes its Context from the view. Both are bound to the
 * view's lifecycle and report to paired success and failed view methods, with thrown errors sent
 * to onAllError.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.order.Bean.CommitQuitOrderInfoBean;
import com.symevan.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.symevan.shop.ui.order.contract.EditUserQuitInfoContract;

import java.util.List;

/**
 * @ClassName: EditQuitOrderInfoPresenter
 * @Description: 填写退货物流信息
 */

public class EditQuitOrderInfoPresenter extends BasePresenter<EditUserQuitInfoContract.View> implements EditUserQuitInfoContract.Presenter {

    /**
     * Hands the view to BasePresenter, which provides mView and mService.
     */
    public EditQuitOrderInfoPresenter(EditUserQuitInfoContract.View view) {
        super(view);
    }

    /**
     * 获取物流公司
     */
    @Override
    public void getQuitOrderLogisticCompany() {
        // GetUserQuitOrderPresenter makes the identical call, and each routes the list to
        // same-named methods on its own view.
        mService.getQuitOrderLogisticCompany()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<QuitOrderLogisticCompanyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> resultEntity) {
                        mView.getQuitOrderLogisticCompanySuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> resultEntity) {
                        mView.getQuitOrderLogisticCompanyFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 提交退货物流信息
     */
    @Override
    public void commitQuitOrderInfo(String rid, CommitQuitOrderInfoBean commitQuitOrderInfoBean) {
        // rid selects the return being updated and is sent next to the body unchanged. The raw
        // observer leaves the reply's payload untyped.
        mService.commitQuitOrderInfo(rid, commitQuitOrderInfoBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.commitQuitOrderInfoSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.commitQuitOrderInfoFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        // Only the submission supplies a Context, since the company lookup's
                        // observer does not need one.
                        return mView.getRContext();
                    }
                });
    }
}
