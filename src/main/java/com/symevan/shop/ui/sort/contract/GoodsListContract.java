/*
 * Defines both sides of the category goods screen: each presenter method starts one request, and
 * the view gets the answer back through a matching pair of success and failure callbacks, each
 * carrying the response wrapper typed to that request's payload. Category data comes back as a
 * plain string, while third-level categories, goods, coupon goods, brands and the cart goods count
 * each have their own bean type.
 */
package com.symevan.shop.ui.sort.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.sort.bean.CouponsGoodsBean;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.RequestSortAllGoodsBean;
import com.symevan.shop.ui.sort.bean.RequestSortGoodsBean;
import com.symevan.shop.ui.sort.bean.SortGoodsBean;
import com.symevan.shop.ui.sort.bean.ThreeCateBean;

import java.util.List;

public interface GoodsListContract {
    interface View extends BaseView {

        void getSortDataSuccess(BaseResCallBack<String> bean);

        void getSortDataFailed(BaseResCallBack<String> bean);

        void getSortGoodsListSuccess(BaseResCallBack<ThreeCateBean> bean);

        void getSortGoodsListFailed(BaseResCallBack<ThreeCateBean> bean);

        void getSortAllGoodsSuccess(BaseResCallBack<SortGoodsBean> bean);

        void getSortAllGoodsFailed(BaseResCallBack<SortGoodsBean> bean);

        void getCouponsGoodsSuccess(BaseResCallBack<List<CouponsGoodsBean>> bean);

        void getCouponsGoodsFailed(BaseResCallBack<List<CouponsGoodsBean>> bean);

        void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> bean);

        void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> bean);

        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> bean);

        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> bean);
    }

    interface Presenter {
        void getSortData();

        void getSortGoodsList(RequestSortGoodsBean requestBean);

        void getSortAllGoods(RequestSortAllGoodsBean requestAllBean);

        /**
         * Takes the same request bean type as getSortAllGoods, but its answer arrives as a list of
         * coupon goods.
         */
        void getCouponsGoods(RequestSortAllGoodsBean requestAllBean);

        void getSortBrand(String cateId);

        void getShopCarGoodsCount();
    }
}
