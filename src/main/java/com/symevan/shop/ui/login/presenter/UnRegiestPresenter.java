/*
 * Drives an account-removal flow with two requests. removeGetSMSCode asks mService for an SMS
 * code, and unRegiest submits the removal with a RegiestBean. Both requests bind to the view's
 * lifecycle and forward success and failure to view callbacks, and any Throwable goes to
 * onAllError. SMS-code results are delivered through UnRegiestGetSMSCodeView, so the view given to
 * the constructor must also implement that interface.
 */
package com.symevan.shop.ui.login.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.symevan.shop.ui.login.contract.UnRegiestContract;

public class UnRegiestPresenter extends BasePresenter<UnRegiestContract.UnRegiestView> implements UnRegiestContract.Presenter {
    public UnRegiestPresenter(UnRegiestContract.UnRegiestView baseView) {
        super(baseView);
    }

    @Override
    public void removeGetSMSCode(RegiestGetSmsCodeBean regiestGetSmsCodeBean) {
        mService.removeGetSMSCode(regiestGetSmsCodeBean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver() {
                    // The cast to UnRegiestGetSMSCodeView is made only when a callback fires. A
                    // view that lacks that interface throws ClassCastException at that point,
                    // after the request has already been sent.
                    @Override
                    protected void onSuccess(BaseResCallBack resBean) {
                        ((UnRegiestContract.UnRegiestGetSMSCodeView) mView).getSMSCodeSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resBean) {
                        ((UnRegiestContract.UnRegiestGetSMSCodeView) mView).getSMSCodeFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        // The Context is taken from the view each time the observer asks for it;
                        // the presenter stores none.
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void unRegiest(RegiestBean regiestBean) {
        mService.unRegiest(regiestBean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resBean) {
                        mView.unRegiestSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resBean) {
                        // A rejected removal reaches the view through unRiestFailed with the
                        // parsed response, kept apart from thrown errors, which go to onAllError
                        // below.
                        mView.unRiestFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
