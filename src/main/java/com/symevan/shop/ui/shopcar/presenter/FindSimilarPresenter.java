/*
 * Loads the similar-goods list for a goods id and can put goods into the cart. Each call runs one
 * service request composed with the view's bindToLifecycleR. Success and failure responses go to
 * their own view callbacks, and thrown errors go to onAllError.
 */
package com.symevan.shop.ui.shopcar.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.bean.GetSimilarParams;
import com.symevan.shop.ui.shopcar.bean.SimilarGoodsListBean;
import com.symevan.shop.ui.shopcar.contract.FindSimilarContract;

/**
 * 查找相似商品
 */
public class FindSimilarPresenter extends BasePresenter<FindSimilarContract.View> implements FindSimilarContract.Presenter {

    public FindSimilarPresenter(FindSimilarContract.View view) {
        super(view);
    }

    @Override
    public void getSimilarList(GetSimilarParams params) {
        // The typed observer hands the view a response whose body is a SimilarGoodsListBean.
        mService.getSimilarGoodsList(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<SimilarGoodsListBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<SimilarGoodsListBean> res) {
                mView.getSimilarListSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<SimilarGoodsListBean> res) {
                mView.getSimilarListFailed(res);
            }

            // A thrown error reaches onAllError and skips getSimilarListFailed, so the view has to
            // handle both paths.
            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void goods2ShopcarActive(Follow_Goods2ShopCarBean params) {
        // Raw observer, so the response body has no declared type here; this is the endpoint
        // AddGoodsToShopCarPresenter uses for replacing.
        mService.goods2ShopcarActive(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.goods2ShopcarActiveSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.goods2ShopcarActiveFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }
}
