/*
 * Sends a password-change request and hands the outcome to the view. editPwd passes the
 * ForgetPwdBean to mService, composes the stream with the view's bindToLifecycleR, and subscribes
 * an observer whose three outcome hooks each forward to a single view callback.
 */
package com.symevan.shop.ui.login.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.login.Bean.ForgetPwdBean;
import com.symevan.shop.ui.login.contract.SetNewPwdContract;

public class SetNewPwdPresenter extends BasePresenter<SetNewPwdContract.EditSetPwdView> implements SetNewPwdContract.Presenter {
    public SetNewPwdPresenter(SetNewPwdContract.EditSetPwdView baseView) {
        super(baseView);
    }

    @Override
    public void editPwd(ForgetPwdBean forgetPwdBean) {
        // The request is made only when subscribe runs. Server-side failure (onFail) and thrown
        // errors (onAllError) stay separate: onFail gets a parsed BaseResCallBack for
        // editPwdFailed, while onAllError gets only the Throwable and goes to the view's shared
        // handler.
        mService.editPwd(forgetPwdBean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resBean) {
                        mView.editPwdSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resBean) {
                        mView.editPwdFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        // The observer gets its Context from the view through this hook rather
                        // than from the presenter, so the view must still supply one when the
                        // response arrives.
                        return mView.getRContext();
                    }
                });
    }
}
