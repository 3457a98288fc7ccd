/*
 * Runs the three network calls behind the password-reset screen: requesting a reset SMS code,
 * checking a code, and fetching the logged-in user's phone. Each call is composed with the view's
 * bindToLifecycleR transformer and subscribed with an observer that forwards the response to a
 * matching success or failure callback on the view, or a thrown error to onAllError. The first two
 * use WithLoadingObserver and supply the view's context; the phone lookup uses
 * WithoutLoadingObserver and overrides no getContext.
 */
package com.symevan.shop.ui.login.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.symevan.shop.ui.login.contract.EditPwdContract;

public class EditPwdPresenter extends BasePresenter<EditPwdContract.EditPwdView> implements EditPwdContract.Presenter {
    public EditPwdPresenter(EditPwdContract.EditPwdView baseView) {
        // mView and mService, used below, are not declared here and come from BasePresenter, which
        // receives the view.
        super(baseView);
    }

    @Override
    public void forgetGetSMSCode(RegiestGetSmsCodeBean regiestGetSmsCodeBean) {
        // Subscribed with a raw WithLoadingObserver, so the view's SMS-code callbacks receive an
        // untyped BaseResCallBack and use only its message or its success.
        mService.forgetGetSMSCode(regiestGetSmsCodeBean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resBean) {
                        mView.forgetSMSCodeSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resBean) {
                        mView.forgetSMSCodeFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    // Hands the observer the view's context.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void enterSmsCode(RegiestBean regiestBean) {
        // Typed as String because the success payload is the id that ForgetPwdActivity forwards as
        // uid.
        mService.enterSmsCode(regiestBean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> resBean) {
                        mView.enterSmsCodeSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> resBean) {
                        mView.enterSmsCodeFailed(resBean);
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

    @Override
    public void queryUserPhone() {
        mService.queryUserPhone()
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithoutLoadingObserver<QueryUserPhoneBean>() {
                    // Routes to queryUserPhoneSuccess, which fills the phone field only when the
                    // payload is non-null.
                    @Override
                    protected void onSuccess(BaseResCallBack<QueryUserPhoneBean> resBean) {
                        mView.queryUserPhoneSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<QueryUserPhoneBean> resBean) {
                        mView.queryUserPhoneFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }
}
