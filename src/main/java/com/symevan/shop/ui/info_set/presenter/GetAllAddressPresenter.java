/*
 * Drives the address list: it fetches all addresses, deletes one by code, or sets one as the
 * default, each through the service call of the same name. The outcome goes to the matching
 * success or failure method on the view, and thrown errors go to onAllError. Every request is
 * composed with the view's bindToLifecycleR transformer before it is subscribed. Only the list
 * fetch uses WithoutLoadingObserver and needs no context override; delete and set-default use
 * WithLoadingObserver and give it the view's context.
 */
package com.symevan.shop.ui.info_set.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.info_set.contract.GetAddressContract;

import java.util.List;

public class GetAllAddressPresenter extends BasePresenter<GetAddressContract.GetAllAddressView> implements GetAddressContract.Presenter {
    public GetAllAddressPresenter(GetAddressContract.GetAllAddressView mView) {
        super(mView);
    }

    @Override
    public void getAllAddress() {
        mService
                .getAllAddress()
                .compose(mView.<BaseResCallBack<List<GetAddressBean>>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<GetAddressBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<GetAddressBean>> listBaseResCallBack) {
                        mView.GetAllAddressSuccess(listBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<GetAddressBean>> listBaseResCallBack) {
                        mView.GetAllAddressFailed(listBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void deleteldAddress(String addressCode) {
        // The address code is passed through unchanged, with no null or empty check here, so
        // callers must supply a valid code.
        mService
                .deleteldAddress(addressCode)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.deleteldAddressSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.deleteldAddressFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // getContext gives the loading observer the view's context, read from the view
                    // each time it is asked rather than stored in the presenter.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void setDefaultAddress(String addressCode) {
        // Follows the same pattern as delete; only the service call and the pair of view callbacks
        // differ, so outcomes come back through setDefaultAddressSuccess or
        // setDefaultAddressFailed.
        mService
                .setDefaultAddress(addressCode)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.setDefaultAddressSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.setDefaultAddressFailed(baseResCallBack);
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
