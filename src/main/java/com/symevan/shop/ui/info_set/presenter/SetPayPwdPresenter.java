/*
 * Drives the pay-password screen's three server calls: sending an SMS code with a SetPayPwdBean,
 * looking up the user's phone, and submitting the next step with a RegiestBean. Each call takes an
 * observable from the inherited mService, ties it to the view's lifecycle, then subscribes an
 * observer that forwards a success, a failure response or a thrown error to the matching view
 * method. The view passed to the constructor is the only place results go, and the presenter keeps
 * no state of its own between calls.
 */
package com.symevan.shop.ui.info_set.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.symevan.shop.ui.info_set.Bean.SetPayPwdBean;
import com.symevan.shop.ui.info_set.contract.SetPayPwdContract;
import com.symevan.shop.ui.login.Bean.RegiestBean;

public class SetPayPwdPresenter extends BasePresenter<SetPayPwdContract.View> implements SetPayPwdContract.Presenter {
    public SetPayPwdPresenter(SetPayPwdContract.View baseView) {
        super(baseView);
    }

    @Override
    public void setPayPwdSmsCode(SetPayPwdBean setPayPwdBean) {
        mService.setPayPwdSmsCode(setPayPwdBean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResBean) {
                        mView.setPayPwdSmsCodeSuccess(baseResBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResBean) {
                        mView.setPayPwdSmsCodeFailed(baseResBean);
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

    @Override
    public void setPayPwdSmsCodeNext(RegiestBean bean) {
        mService.setPayPwdSmsCodeNext(bean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> resBean) {
                        mView.setPayPwdSmsCodeNextSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> resBean) {
                        mView.setPayPwdSmsCodeNextFailed(resBean);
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
