/*
 * Submits the payment password bean to the service and routes the reply to the view. A response
 * judged successful goes to commitPayPwdSuccess, one judged failed goes to commitPayPwdFailed, and
 * thrown errors go to the view's shared onAllError. The request passes through the view's
 * bindToLifecycleR transformer and is subscribed with a WithLoadingObserver, whose getContext
 * override supplies the view's context.
 */
package com.symevan.shop.ui.info_set.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.info_set.Bean.CommitPayPwdBean;
import com.symevan.shop.ui.info_set.contract.CommitPayPwdContract;

public class CommitPayPwdPresenter extends BasePresenter<CommitPayPwdContract.View> implements CommitPayPwdContract.Presenter {
    public CommitPayPwdPresenter(CommitPayPwdContract.View mView) {
        super(mView);
    }

    @Override
    public void commitPayPwd(CommitPayPwdBean commitPayPwdBean) {
        mService
                .commitPayPwd(commitPayPwdBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.commitPayPwdSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.commitPayPwdFailed(baseResCallBack);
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
