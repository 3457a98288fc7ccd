/*
 * Loads and saves the user's basic profile for its view. getUserBaseInfo fetches a
 * UserBaseInfoBean and editUserBaseInfo sends a RequestEditUserBaseInfoBean. Both take the
 * observable from the inherited mService, bind it to the view's lifecycle and subscribe a
 * WithLoadingObserver that routes success, failure and thrown errors to the view. The presenter
 * holds no copy of the profile, so an edit shows up only in whatever the view does with its own
 * callbacks.
 */
package com.symevan.shop.ui.info_set.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.info_set.Bean.RequestEditUserBaseInfoBean;
import com.symevan.shop.ui.info_set.Bean.UserBaseInfoBean;
import com.symevan.shop.ui.info_set.contract.UserBaseInfoContract;

public class UserBaseInfoPresenter extends BasePresenter<UserBaseInfoContract.View> implements UserBaseInfoContract.Presenter {
    public UserBaseInfoPresenter(UserBaseInfoContract.View baseView) {
        super(baseView);
    }

    @Override
    public void getUserBaseInfo() {
        mService.getUserBaseInfo()
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver<UserBaseInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserBaseInfoBean> resBean) {
                        mView.getUserBaseInfoSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserBaseInfoBean> resBean) {
                        mView.getUserBaseInfoFailed(resBean);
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
    public void editUserBaseInfo(RequestEditUserBaseInfoBean bean) {
        mService.editUserBaseInfo(bean)
                .compose(mView.bindToLifecycleR()) //生命周期绑定
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resBean) {
                        mView.editUserBaseInfoSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resBean) {
                        mView.editUserBaseInfoFailed(resBean);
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
