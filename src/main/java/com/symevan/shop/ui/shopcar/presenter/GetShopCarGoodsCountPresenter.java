/*
 * Runs five independent requests for one view: cart count, sort data, user info, add to cart and
 * app version. Each composes the service call with the view's bindToLifecycleR, sends success and
 * failure responses to matching view callbacks and sends thrown errors to onAllError. getUserInfo
 * also needs the view to implement UserInfoView. The presenter keeps no state between calls, so
 * they may be made in any order.
 */
package com.symevan.shop.ui.shopcar.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.AppVersionBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.UserInfoBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.contract.GetShopcarGoodsCountContract;

/**
 * 首页：购物车角标、分类缓存、用户信息、加入购物车、版本更新
 */
public class GetShopCarGoodsCountPresenter extends BasePresenter<GetShopcarGoodsCountContract.GetShopcarGoodsCountView> implements GetShopcarGoodsCountContract.Presenter {

    public GetShopCarGoodsCountPresenter(GetShopcarGoodsCountContract.GetShopcarGoodsCountView view) {
        super(view);
    }

    @Override
    public void getShopCarGoodsCount() {
        // Body is a ShopCarNumBean; GetShopcarDataPresenter makes the same request with
        // differently named callbacks.
        mService.getShopCarGoodsCount().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<ShopCarNumBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ShopCarNumBean> res) {
                // These two callbacks start with a capital G in the view contract, unlike the
                // rest.
                mView.GetShopcarGoodsCountSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<ShopCarNumBean> res) {
                mView.GetShopcarGoodsCountFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getSortData() {
        // The sort data arrives as a plain String body, not a parsed model.
        mService.getSortData().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<String>() {
            @Override
            protected void onSuccess(BaseResCallBack<String> res) {
                mView.getSortDataSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<String> res) {
                mView.getSortDataFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getUserInfo() {
        // The cast runs before the request, so a view without UserInfoView fails here with a
        // ClassCastException and nothing is sent.
        GetShopcarGoodsCountContract.UserInfoView userInfoView = (GetShopcarGoodsCountContract.UserInfoView) mView;
        mService.getUserInfo().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<UserInfoBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<UserInfoBean> res) {
                userInfoView.getUserInfoSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<UserInfoBean> res) {
                userInfoView.getUserInfoFailed(res);
            }

            // Errors still go to mView rather than userInfoView; after the cast both refer to the
            // same object.
            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void goods2Shopcar_LookActive(Follow_Goods2ShopCarBean params) {
        // Raw observer, so the body has no declared type; same endpoint as
        // AddGoodsToShopCarPresenter.addGoodsToShopCar.
        mService.goods2Shopcar_LookActive(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.goods2Shopcar_LookActiveSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.goods2Shopcar_LookActiveFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getAppVersion() {
        // Body is an AppVersionBean; this presenter does not compare versions itself.
        mService.getAppVersion().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<AppVersionBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<AppVersionBean> res) {
                mView.getAppVersionSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<AppVersionBean> res) {
                mView.getAppVersionFailed(res);
            }

            // As in every method here, a thrown error bypasses the Failed callback.
            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }
}
