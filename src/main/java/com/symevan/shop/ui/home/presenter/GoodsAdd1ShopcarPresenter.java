/*
 * Adds a product to the shopping cart and fetches the cart's goods count, each as an independent
 * request whose result is forwarded to the view. Both calls use the inherited mService, pass the
 * stream through the view's bindToLifecycleR transformer, and subscribe with
 * WithoutLoadingObserver. Nothing here orders the two requests, so a count wanted after an add has
 * to be requested once the add has reported success.
 */
package com.symevan.shop.ui.home.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.home.contract.GoodsAdd2ShopcarContract;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;

public class GoodsAdd1ShopcarPresenter extends BasePresenter<GoodsAdd2ShopcarContract.View> implements GoodsAdd2ShopcarContract.Presenter {
    public GoodsAdd1ShopcarPresenter(GoodsAdd2ShopcarContract.View view) {
        super(view);
    }

    @Override
    public void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean requestBean) {
        mService.goodsDetail_AddGoods2ShopCar(requestBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resp) {
                        mView.goodsDetail_AddGoods2ShopCarSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resp) {
                        mView.goodsDetail_AddGoods2ShopCarFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getShopCarGoodsCount() {
        mService.getShopCarGoodsCount()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ShopCarNumBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopCarNumBean> resp) {
                        // Reports through the same GetShopcarGoodsCount view callbacks as
                        // GetShopcarGoodsCountPresenter, with a ShopCarNumBean body.
                        mView.GetShopcarGoodsCountSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopCarNumBean> resp) {
                        mView.GetShopcarGoodsCountFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
