/*
 * Sends add-to-cart requests and reports the results to the view. Both methods take the same
 * parameter type but call different service endpoints. Each sends a success response, a failure
 * response and a thrown error to separate view callbacks.
 */
package com.symevan.shop.ui.shopcar.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.contract.AddGoodsToShopCarContract;

/**
 * 添加商品到购物车：add 在购物车原有数量上增加，replace 把购物车数量改为所给数量
 */
public class AddGoodsToShopCarPresenter extends BasePresenter<AddGoodsToShopCarContract.View> implements AddGoodsToShopCarContract.Presenter {

    public AddGoodsToShopCarPresenter(AddGoodsToShopCarContract.View view) {
        super(view);
    }

    @Override
    public void replaceGoodsToShopCar(Follow_Goods2ShopCarBean params) {
        // Calls goods2ShopcarActive, the endpoint FindSimilarPresenter and GetShopcarDataPresenter
        // reach under that name; the request is composed with the view's bindToLifecycleR before
        // subscribing.
        mService.goods2ShopcarActive(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.replaceGoodsToShopCarSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.replaceGoodsToShopCarFailed(res);
            }

            // A thrown error goes to the shared onAllError, not to replaceGoodsToShopCarFailed.
            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void addGoodsToShopCar(Follow_Goods2ShopCarBean params) {
        // Calls goods2Shopcar_LookActive, which GetShopCarGoodsCountPresenter also uses.
        mService.goods2Shopcar_LookActive(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.addGoodsToShopCarSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.addGoodsToShopCarFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }
}
