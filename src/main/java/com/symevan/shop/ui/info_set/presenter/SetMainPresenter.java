/*
 * Fetches the app share information from the service with no arguments and hands the typed
 * AppShareBean wrapper to the view. Successful replies go to getAppShareInfoSuccess, failed ones
 * go to getAppShareInfoFailed, and thrown errors go to onAllError. The request passes through the
 * view's bindToLifecycleR transformer before it is subscribed with a WithLoadingObserver.
 */
package com.symevan.shop.ui.info_set.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.info_set.Bean.AppShareBean;
import com.symevan.shop.ui.info_set.contract.SetMainContract;

public class SetMainPresenter extends BasePresenter<SetMainContract.View> implements SetMainContract.Presenter {
    public SetMainPresenter(SetMainContract.View mView) {
        super(mView);
    }

    @Override
    public void getAppShareInfo() {
        mService
                .getAppShareInfo()
                .compose(mView.<BaseResCallBack<AppShareBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<AppShareBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<AppShareBean> appShareBeanBaseResCallBack) {
                        mView.getAppShareInfoSuccess(appShareBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<AppShareBean> appShareBeanBaseResCallBack) {
                        mView.getAppShareInfoFailed(appShareBeanBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // The loading observer takes its context from the view whenever it asks for
                    // one.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
