/*
 * Loads the data for the home tab: top categories, two rank lists, top messages, two goods lists
 * and the shopping-cart goods count. Each method makes one call on the inherited mService,
 * composes the view's bindToLifecycleR, and subscribes a WithoutLoadingObserver whose callbacks
 * hand the response or Throwable straight to the view. Two pairs of methods each share one service
 * call: both rank methods call getRankList, and both goods-list methods call getHomeGoodsList.
 * Within a pair, the only difference is which view callbacks get the result. Every request gets
 * its own observer, so calls can run together and each result still reaches its own callback,
 * whichever response returns first.
 */
package com.symevan.shop.ui.home.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.GetHomeGoodsListParams;
import com.symevan.shop.ui.home.bean.GetHomeRankListParams;
import com.symevan.shop.ui.home.bean.GetHomeTopCategoryParams;
import com.symevan.shop.ui.home.bean.GetTopMessageListParams;
import com.symevan.shop.ui.home.bean.HomeBankListBean;
import com.symevan.shop.ui.home.bean.HomeGoodsListBean;
import com.symevan.shop.ui.home.bean.HomeTopCategoryBean;
import com.symevan.shop.ui.home.bean.HomeTopMessageListBean;
import com.symevan.shop.ui.home.contract.TabHomeContract;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;

/**
 * @description :  首页 presenter层
 */
public class TabHomePresenter extends BasePresenter<TabHomeContract.View> implements TabHomeContract.Presenter {

    /**
     * Hands the view to BasePresenter, from which mView and mService are inherited.
     */
    public TabHomePresenter(TabHomeContract.View view) {
        super(view);
    }

    /**
     * getSortData calls the service's getHomeTopCategoryList, and its result arrives as a
     * HomeTopCategoryBean.
     */
    @Override
    public void getSortData(GetHomeTopCategoryParams reqBean) {
        mService.getHomeTopCategoryList(reqBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HomeTopCategoryBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HomeTopCategoryBean> resBean) {
                        mView.getSortDataSuccess(resBean);
                    }

                    // onFail receives a response object, unlike the Throwable given to onAllError.
                    // Only on this path does the view get a failed callback specific to the
                    // request.
                    @Override
                    protected void onFail(BaseResCallBack<HomeTopCategoryBean> resBean) {
                        mView.getSortDataFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // All seven requests in this presenter send errors to this one onAllError,
                        // which receives only the Throwable, so the view cannot tell from it which
                        // request failed.
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Shares getRankList and GetHomeRankListParams with getRankHorizontalList. The params the
     * caller builds decide which list comes back, and this method only routes the result to the
     * vertical callbacks.
     */
    @Override
    public void getRankVerticleList(GetHomeRankListParams reqBean) {
        mService.getRankList(reqBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HomeBankListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HomeBankListBean> resBean) {
                        mView.getRankListVerticleSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeBankListBean> resBean) {
                        mView.getRankListVerticleFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Same service call and bean type as getRankVerticleList, but the result goes to the
     * horizontal callbacks. Calling the wrong one of the pair puts a list in the other's place.
     */
    @Override
    public void getRankHorizontalList(GetHomeRankListParams reqBean) {
        mService.getRankList(reqBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HomeBankListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HomeBankListBean> resBean) {
                        mView.getRankListHorizontalSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeBankListBean> resBean) {
                        mView.getRankListHorizontalFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * The params are passed through unchanged, and the result arrives as a HomeTopMessageListBean.
     */
    @Override
    public void getTopMessageList(GetTopMessageListParams reqBean) {
        mService.getTopMessageList(reqBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HomeTopMessageListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HomeTopMessageListBean> resBean) {
                        mView.getTopMessageListSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeTopMessageListBean> resBean) {
                        mView.getTopMessageListFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Shares getHomeGoodsList with getPopularRecommendList. The params choose which goods come
     * back, and this method only decides that the well-sale callbacks receive them.
     */
    @Override
    public void getWellSaleList(GetHomeGoodsListParams reqBean) {
        mService.getHomeGoodsList(reqBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HomeGoodsListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HomeGoodsListBean> resBean) {
                        mView.getWellSaleListSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeGoodsListBean> resBean) {
                        mView.getWellSaleListFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * The same call as getWellSaleList, routed to the popular-recommend callbacks. Calling both
     * methods at once makes two independent requests, each delivered to its own callback.
     */
    @Override
    public void getPopularRecommendList(GetHomeGoodsListParams reqBean) {
        mService.getHomeGoodsList(reqBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HomeGoodsListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HomeGoodsListBean> resBean) {
                        mView.getPopularRecommendListSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeGoodsListBean> resBean) {
                        mView.getPopularRecommendListFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Takes no params. The count arrives as a ShopCarNumBean in the view's
     * GetShopcarGoodsCountSuccess.
     */
    @Override
    public void getShopCarGoodsCount() {
        mService.getShopCarGoodsCount()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ShopCarNumBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<ShopCarNumBean> resBean) {
                        mView.GetShopcarGoodsCountSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopCarNumBean> resBean) {
                        mView.GetShopcarGoodsCountFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
