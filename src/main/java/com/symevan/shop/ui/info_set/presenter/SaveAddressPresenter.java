/*
 * Sends new and edited addresses, and the address four-name query, to the service, then reports
 * each result to the view through success and failure callbacks; thrown errors go to onAllError.
 * All three requests pass through the view's bindToLifecycleR transformer and a
 * WithLoadingObserver whose context comes from the view. Saving and editing take the same
 * RequestSaveAddressBean, and edit results also arrive at saveAddressSuccess and
 * saveAddressFailed.
 */
package com.symevan.shop.ui.info_set.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.info_set.Bean.FourAddressBean;
import com.symevan.shop.ui.info_set.Bean.RequestAddressFourNameBean;
import com.symevan.shop.ui.info_set.Bean.RequestSaveAddressBean;
import com.symevan.shop.ui.info_set.contract.SaveAddressContract;

import java.util.List;

public class SaveAddressPresenter extends BasePresenter<SaveAddressContract.View> implements SaveAddressContract.Presenter {
    public SaveAddressPresenter(SaveAddressContract.View mView) {
        super(mView);
    }

    @Override
    public void saveAddress(RequestSaveAddressBean requestSaveAddressBean) {
        // The raw observer type makes the callbacks take the untyped wrapper, which matches the
        // View's saveAddress methods.
        mService
                .saveAddress(requestSaveAddressBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.saveAddressSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.saveAddressFailed(baseResCallBack);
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
    public void editAddress(RequestSaveAddressBean requestSaveAddressBean) {
        // Only the service call differs from saveAddress; the bean is passed unchanged, so the
        // caller must fill it before this call.
        mService
                .editAddress(requestSaveAddressBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        // Success of an edit is reported through saveAddressSuccess, so the view
                        // reacts the same way after either request.
                        mView.saveAddressSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        // Failure follows the same route and goes to saveAddressFailed.
                        mView.saveAddressFailed(baseResCallBack);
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
    public void queryAddressFourName(RequestAddressFourNameBean requestAddressFourNameBean) {
        // The typed observer carries a List<FourAddressBean> through to the view, so the four-name
        // query's callbacks get the list without casts.
        mService
                .queryAddressFourName(requestAddressFourNameBean)
                .compose(mView.<BaseResCallBack<List<FourAddressBean>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<FourAddressBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<FourAddressBean>> listBaseResCallBack) {
                        mView.queryAddressFourNameSuccess(listBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<FourAddressBean>> listBaseResCallBack) {
                        mView.queryAddressFourNameFailed(listBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Each of the three observers reads the context from the view when asked,
                    // rather than holding one of its own.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
