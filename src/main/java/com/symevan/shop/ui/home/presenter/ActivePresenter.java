/*
 * Turns four view requests into network calls through mService, inherited from BasePresenter, and
 * reports each outcome to the inherited mView. Each call composes the view's bindToLifecycleR
 * transformer and subscribes an observer that maps success, failure and thrown errors to the
 * matching view callbacks. Every thrown error goes to the single mView.onAllError. The two calls
 * that use WithLoadingObserver also give the observer the view's context through getContext; the
 * other two do not. No payload is read or changed here.
 */
package com.symevan.shop.ui.home.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.GetHomeGoodsListParams;
import com.symevan.shop.ui.home.bean.HomeGoodsListBean;
import com.symevan.shop.ui.home.contract.ActiveContract;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;

public class ActivePresenter extends BasePresenter<ActiveContract.View> implements ActiveContract.Presenter {

    public ActivePresenter(ActiveContract.View view) {
        super(view);
    }


    //关注商品-添加购物车
    @Override
    public void goods2ShopcarActive(Follow_Goods2ShopCarBean str) {
        // The raw observer type means the view receives an untyped BaseResCallBack, and the
        // Follow_Goods2ShopCarBean is sent exactly as passed.
        mService.goods2ShopcarActive(str)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack bean) {
                        mView.goods2ShopcarActiveSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack bean) {
                        mView.goods2ShopcarActiveFailed(bean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    //删除购物车商品
    @Override
    public void deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean str) {
        // Like every WithLoadingObserver in this presenter, this one is given the view's context
        // through its getContext override.
        mService.deleteGoods2ShopcarActive(str)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack bean) {
                        mView.deleteGoods2ShopcarActiveSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack bean) {
                        mView.deleteGoods2ShopcarActiveFailed(bean);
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

    //获取购物车商品总数
    @Override
    public void getShopCarGoodsCount() {
        // The ShopCarNumBean payload is forwarded whole; reading the count out of it is left to
        // the view.
        mService.getShopCarGoodsCount()
                .compose(mView.<BaseResCallBack<ShopCarNumBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ShopCarNumBean>() {
                   @Override
                   protected void onSuccess(BaseResCallBack<ShopCarNumBean> bean) {
                       mView.GetShopcarGoodsCountSuccess(bean);
                   }

                   @Override
                   protected void onFail(BaseResCallBack<ShopCarNumBean> bean) {
                       mView.GetShopcarGoodsCountFailed(bean);
                   }

                   @Override
                   protected void onAllError(Throwable e) {
                       mView.onAllError(e);
                   }
               });

    }

    //获取活动商品列表
    @Override
    public void getActiveGoodsList(GetHomeGoodsListParams params) {
        // The active list is fetched through the same service method as the home goods list, with
        // the caller's params passed unchanged.
        mService.getHomeGoodsList(params)
                .compose(mView.<BaseResCallBack<HomeGoodsListBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<HomeGoodsListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HomeGoodsListBean> bean) {
                        mView.getActiveGoodsListSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeGoodsListBean> bean) {
                        mView.getActiveGoodsListFailed(bean);
                    }

                    // Errors from all four requests reach the same onAllError, so that callback
                    // alone does not show which request failed.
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
