/*
 * Runs the three network calls behind registration: requesting a registration SMS code,
 * registering an account, and checking whether a job number exists. Each one is composed with the
 * view's bindToLifecycleR, subscribed with a WithLoadingObserver that takes its Context from the
 * view, and routed to a paired success or failure callback on the view, with thrown errors going
 * to onAllError. The three calls are independent; nothing here orders them or shares state between
 * them.
 */
package com.symevan.shop.ui.login.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.login.Bean.CheckJobBean;
import com.symevan.shop.ui.login.Bean.JobExistsBean;
import com.symevan.shop.ui.login.Bean.LoginUserBean;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.symevan.shop.ui.login.contract.RegiestContract;

public class RegiestPresenter extends BasePresenter<RegiestContract.RegiestView> implements RegiestContract.Presenter {
    public RegiestPresenter(RegiestContract.RegiestView baseView) {
        super(baseView);
    }

    @Override
    public void regiestGetSMSCode(RegiestGetSmsCodeBean regiestGetSmsCodeBean) {
        // Subscribed with a raw observer, so the view's SMS-code callbacks receive an untyped
        // BaseResCallBack.
        mService.regiestGetSMSCode(regiestGetSmsCodeBean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resBean) {
                        mView.getSMSCodeSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resBean) {
                        mView.getSMSCodeFailed(resBean);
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
    public void regiest(RegiestBean regiestBean) {
        // The RegiestBean is sent as given, without checking which fields are set; the
        // LoginUserBean response exposes only a token, so a successful registration yields a token
        // for the view.
        mService.regiest(regiestBean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver<LoginUserBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LoginUserBean> resBean) {
                        mView.regiestSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LoginUserBean> resBean) {
                        mView.regiestFailed(resBean);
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
    public void checkJob(CheckJobBean checkJobBean) {
        // The CheckJobBean carries only the job number set by the caller, and the JobExistsBean
        // answer sits in exists, which stays false unless assigned.
        mService.checkJob(checkJobBean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver<JobExistsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<JobExistsBean> resBean) {
                        mView.checkJobSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<JobExistsBean> resBean) {
                        mView.checkJobFailed(resBean);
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
