/*
 * Loads one page of the user's coupons. getUserConpons sends the caller's RequestConponsDataBean
 * through mService, binds the stream to the view's lifecycle, and forwards success, failure and
 * thrown errors to three separate view callbacks through a WithoutLoadingObserver.
 */
package com.symevan.shop.ui.mine.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.CouponsDataBean;
import com.symevan.shop.ui.mine.Bean.RequestConponsDataBean;
import com.symevan.shop.ui.mine.contract.GetUserConponsContract;

/**
 * 我的优惠券列表
 */
public class GetUserConponsPresenter extends BasePresenter<GetUserConponsContract.View> implements GetUserConponsContract.Presenter {

    public GetUserConponsPresenter(GetUserConponsContract.View view) {
        super(view);
    }

    @Override
    public void getUserConpons(RequestConponsDataBean requestBean) {
        // Paging and useStatus are passed on exactly as the caller set them; this presenter fills
        // in none of them, so unset ints go as 0 and an unset useStatus as null.
        mService.getUserConpons(requestBean)
                .compose(mView.<BaseResCallBack<CouponsDataBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsDataBean> data) {
                        mView.getUserConponsSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsDataBean> data) {
                        mView.getUserConponsFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
