/*
 * Requests the base configuration through the inherited service, ties the request to the view's
 * lifecycle and forwards each outcome to the view.
 */
package com.symevan.shop.ui.splash.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.login.Bean.BaseConfigBean;
import com.symevan.shop.ui.splash.contract.SplashContract;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    public SplashPresenter(SplashContract.View baseView) {
        super(baseView);
    }

    @Override
    public void getBaseConfig() {
        // The lifecycle transformer is applied before subscribing, so it wraps the whole request.
        mService.getBaseConfig()
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithoutLoadingObserver<BaseConfigBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<BaseConfigBean> resBean) {
                        mView.getBaseConfigSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<BaseConfigBean> resBean) {
                        mView.getBaseConfigFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }
}
