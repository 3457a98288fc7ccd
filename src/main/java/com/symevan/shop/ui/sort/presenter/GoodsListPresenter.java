/*
 * Links the goods list screen to six independent service calls: category goods, all goods, coupon
 * goods, sort data, category brands and the cart goods count. Each method subscribes once and
 * passes the stream through the view's bindToLifecycleR transformer. A success response, a failed
 * response and a thrown error each go to a matching view callback, and every error ends in the
 * single onAllError. getSortGoodsList, getSortAllGoods and getSortData use WithLoadingObserver and
 * so supply the view's context. The other three use WithoutLoadingObserver. No state is kept
 * between calls.
 */
package com.symevan.shop.ui.sort.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.sort.bean.CouponsGoodsBean;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.RequestSortAllGoodsBean;
import com.symevan.shop.ui.sort.bean.RequestSortGoodsBean;
import com.symevan.shop.ui.sort.bean.SortGoodsBean;
import com.symevan.shop.ui.sort.bean.ThreeCateBean;
import com.symevan.shop.ui.sort.contract.GoodsListContract;

import java.util.List;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View> implements GoodsListContract.Presenter {

    public GoodsListPresenter(GoodsListContract.View view) {
        super(view);
    }

    @Override
    public void getSortGoodsList(RequestSortGoodsBean bean) {
        mService.getSortGoodsList(bean).compose(mView.<BaseResCallBack<ThreeCateBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<ThreeCateBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ThreeCateBean> res) {
                mView.getSortGoodsListSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<ThreeCateBean> res) {
                mView.getSortGoodsListFailed(res);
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

    @Override
    public void getSortAllGoods(RequestSortAllGoodsBean bean) {
        mService.getSortAllGoods(bean).compose(mView.<BaseResCallBack<SortGoodsBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<SortGoodsBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<SortGoodsBean> res) {
                mView.getSortAllGoodsSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<SortGoodsBean> res) {
                mView.getSortAllGoodsFailed(res);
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

    @Override
    public void getCouponsGoods(RequestSortAllGoodsBean bean) {
        mService.getCouponsGoodsList(bean).compose(mView.<BaseResCallBack<List<CouponsGoodsBean>>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<List<CouponsGoodsBean>>() {
            @Override
            protected void onSuccess(BaseResCallBack<List<CouponsGoodsBean>> res) {
                mView.getCouponsGoodsSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<List<CouponsGoodsBean>> res) {
                mView.getCouponsGoodsFailed(res);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);

            }
        });
    }



    @Override
    public void getSortData() {
        mService.getSortData().compose(mView.<BaseResCallBack<String>>bindToLifecycleR()).subscribe(new WithLoadingObserver<String>() {
            @Override
            protected void onSuccess(BaseResCallBack<String> res) {
                mView.getSortDataSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<String> res) {
                mView.getSortDataFailed(res);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);

            }

            @Override
            protected Context getContext() {
                return  mView.getRContext();
            }
        });
    }

    @Override
    public void getSortBrand(String cateId) {
        mService.getSortBrand(cateId).compose(mView.<BaseResCallBack<GoodsBrandBean>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsBrandBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsBrandBean> res) {
                mView.getSortBrandSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsBrandBean> res) {
                mView.getSortBrandFailed(res);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);

            }
        });
    }

    @Override
    public void getShopCarGoodsCount() {
        mService.getShopCarGoodsCount().compose(mView.<BaseResCallBack<ShopCarNumBean>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<ShopCarNumBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ShopCarNumBean> res) {
                mView.GetShopcarGoodsCountSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<ShopCarNumBean> res) {
                mView.GetShopcarGoodsCountFailed(res);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);

            }
        });
    }
}
