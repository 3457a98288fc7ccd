/*
 * Declares the home tab's request and response pair: a presenter that takes one parameter bean per
 * home-screen request, and a view that gets one success and one failure callback per request. Each
 * callback carries the whole BaseResCallBack, so the view can read either the payload or the
 * message.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.GetHomeGoodsListParams;
import com.symevan.shop.ui.home.bean.GetHomeRankListParams;
import com.symevan.shop.ui.home.bean.GetHomeTopCategoryParams;
import com.symevan.shop.ui.home.bean.GetTopMessageListParams;
import com.symevan.shop.ui.home.bean.HomeBankListBean;
import com.symevan.shop.ui.home.bean.HomeGoodsListBean;
import com.symevan.shop.ui.home.bean.HomeTopCategoryBean;
import com.symevan.shop.ui.home.bean.HomeTopMessageListBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;

public interface TabHomeContract {

    /**
     * Each Presenter request maps to exactly one Success/Failed pair here. Adding a request means
     * adding both callbacks and implementing them in every class that implements View.
     */
    interface View extends BaseView {
        void getSortDataSuccess(BaseResCallBack<HomeTopCategoryBean> BaseBean);

        void getSortDataFailed(BaseResCallBack<HomeTopCategoryBean> BaseBean);

        /**
         * The vertical and horizontal rank lists share GetHomeRankListParams and HomeBankListBean.
         * Only which callback pair fires tells the view where the result belongs.
         */
        void getRankListVerticleSuccess(BaseResCallBack<HomeBankListBean> BaseBean);

        void getRankListVerticleFailed(BaseResCallBack<HomeBankListBean> BaseBean);

        void getRankListHorizontalSuccess(BaseResCallBack<HomeBankListBean> BaseBean);

        void getRankListHorizontalFailed(BaseResCallBack<HomeBankListBean> BaseBean);

        void getTopMessageListSuccess(BaseResCallBack<HomeTopMessageListBean> BaseBean);

        void getTopMessageListFailed(BaseResCallBack<HomeTopMessageListBean> BaseBean);

        /**
         * The well-sale and popular-recommend lists likewise share the HomeGoodsListBean payload
         * and are told apart only by callback.
         */
        void getWellSaleListSuccess(BaseResCallBack<HomeGoodsListBean> BaseBean);

        void getWellSaleListFailed(BaseResCallBack<HomeGoodsListBean> BaseBean);

        void getPopularRecommendListSuccess(BaseResCallBack<HomeGoodsListBean> BaseBean);

        void getPopularRecommendListFailed(BaseResCallBack<HomeGoodsListBean> BaseBean);

        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> BaseBean);

        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> BaseBean);
    }

    interface Presenter {
        void getSortData(GetHomeTopCategoryParams bean);

        void getRankVerticleList(GetHomeRankListParams bean);

        void getRankHorizontalList(GetHomeRankListParams bean);

        void getTopMessageList(GetTopMessageListParams bean);

        void getWellSaleList(GetHomeGoodsListParams bean);

        void getPopularRecommendList(GetHomeGoodsListParams bean);

        /**
         * Unlike every other request here, this one takes no parameters. Its result arrives
         * through GetShopcarGoodsCountSuccess or GetShopcarGoodsCountFailed.
         */
        void getShopCarGoodsCount();
    }

}
