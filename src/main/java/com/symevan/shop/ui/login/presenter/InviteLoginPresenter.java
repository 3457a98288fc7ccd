/*
 * Sends an invitation login request and hands the outcome to the view. userLogin composes the call
 * with the view's bindToLifecycleR, then forwards a typed InviteLoginBean response to
 * userLoginSuccess or userLoginFailed and any thrown error to onAllError, while the observer takes
 * its Context from the view.
 */
package com.symevan.shop.ui.login.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.login.Bean.InviteLoginRequest;
import com.symevan.shop.ui.login.contract.InviteLoginContract;

public class InviteLoginPresenter extends BasePresenter<InviteLoginContract.View> implements InviteLoginContract.Presenter {
    public InviteLoginPresenter(InviteLoginContract.View baseView) {
        super(baseView);
    }

    @Override
    public void userLogin(InviteLoginRequest request) {
        // The request carries only a phone and an invitation number; typing the observer with
        // InviteLoginBean gives the success callback the token, login state and nested customer
        // record.
        mService.inviteLogin(request)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver<InviteLoginBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<InviteLoginBean> resBean) {
                        mView.userLoginSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<InviteLoginBean> resBean) {
                        mView.userLoginFailed(resBean);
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
