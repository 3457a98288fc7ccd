/*
 * Serves a goods search screen: it fetches search results, fetches the brands for a sort id, and
 * sends a goods-to-shopping-cart request. Each method makes one call on the inherited mService,
 * composes the view's bindToLifecycleR, and subscribes a WithoutLoadingObserver whose callbacks
 * pass the response or Throwable unchanged to the view. No state is held between calls, so their
 * order is up to the view.
 */
package com.symevan.shop.ui.home.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.contract.UserSearchGoodsContract;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.ui.sort.bean.RequestSortGoodsBean;

/**
 * @description :  用户 搜索商品presenter层
 */
public class UserSearchGoodsPresenter extends BasePresenter<UserSearchGoodsContract.View> implements UserSearchGoodsContract.Presenter {

    /**
     * Hands the view to BasePresenter, which supplies the mView and mService used below.
     */
    public UserSearchGoodsPresenter(UserSearchGoodsContract.View view) {
        super(view);
    }


    /**
     * The RequestSortGoodsBean is passed through unchanged, and results arrive as a GoodsListBean
     * in getSearchGoodsListSuccess.
     */
    @Override
    public void getSearchGoodsList(RequestSortGoodsBean reqBean) {
        mService.getSearchGoodsList(reqBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsListBean> resBean) {
                        mView.getSearchGoodsListSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsListBean> resBean) {
                        mView.getSearchGoodsListFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }


    /**
     * sortId is sent as given, with no null or empty check here. The brands come back as a
     * GoodsBrandBean.
     */
    @Override
    public void getSortBrand(String sortId) {
        mService.getSortBrand(sortId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsBrandBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsBrandBean> resBean) {
                        mView.getSortBrandSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsBrandBean> resBean) {
                        mView.getSortBrandFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }


    /**
     * The observer has no type argument, so the response body is untyped and the view receives a
     * raw BaseResCallBack. Only success, failure or error is told apart.
     */
    @Override
    public void goods2Shopcar_LookActive(Follow_Goods2ShopCarBean bean) {
        mService.goods2Shopcar_LookActive(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack resBean) {
                        mView.goods2Shopcar_LookActiveSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resBean) {
                        mView.goods2Shopcar_LookActiveFailed(resBean);
                    }

                    // This shared error path is used by all three requests here, and it passes
                    // only the Throwable.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

}
