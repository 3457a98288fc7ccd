/*
 * Sends a CommonBean to the service's isPayPwdValid request and reports the reply to the view.
 * Successful responses reach isPayPwdValidSuccess, failed ones reach isPayPwdValidFailed, and
 * thrown errors reach the view's onAllError. The call goes through the view's bindToLifecycleR
 * transformer and a WithLoadingObserver.
 */
package com.symevan.shop.ui.info_set.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.api.CommonBean;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.info_set.contract.SafectBaseInfoContract;

public class SafectBaseInfoPresenter extends BasePresenter<SafectBaseInfoContract.View>
        implements SafectBaseInfoContract.Presenter {
    public SafectBaseInfoPresenter(SafectBaseInfoContract.View mView) {
        super(mView);
    }

    @Override
    public void isPayPwdValid(CommonBean commonBean) {
        // The bean is forwarded as it is, so its fields make up the whole request, and this method
        // keeps no state between calls.
        mService
                .isPayPwdValid(commonBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.isPayPwdValidSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.isPayPwdValidFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // The observer asks for a context here, and it is taken from the view at that
                    // moment.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
