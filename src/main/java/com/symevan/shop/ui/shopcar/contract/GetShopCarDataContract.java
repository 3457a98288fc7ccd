/*
 * Contract between the cart screen presenter and its view. Every presenter call has a same-named
 * Success and Failed pair in View. Calls that load data get typed wrappers for cart data, counts,
 * stock, addresses, coupons and flags. Calls that change the cart or the address get an untyped
 * BaseResCallBack. Both the cart list load and the activity reload deliver a ShopcarDataBean, the
 * type whose goods entries ShopCarComparator orders.
 */
package com.symevan.shop.ui.shopcar.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.home.bean.CheckHomeFlagBean;
import com.symevan.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.bean.AginGetShopcarGoodsActiveBean;
import com.symevan.shop.ui.shopcar.bean.ChangeGoodsCountBean;
import com.symevan.shop.ui.shopcar.bean.CheckActiveStockForStockUpBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.bean.GoodsStockBena;
import com.symevan.shop.ui.shopcar.bean.RequestCheckActiveStockForStockUpBean;
import com.symevan.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.symevan.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.symevan.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.symevan.shop.ui.shopcar.bean.RequestUpdateAddressBean;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;

import java.util.List;

/**
 * 获取购物车
 */
public interface GetShopCarDataContract {
    interface Presenter {
        void getShopcarGoodsList(RequestShopcarDataBean params);
        void getShopcarGoodsActive(AginGetShopcarGoodsActiveBean params);
        /**
         * Takes no arguments; its result arrives typed as ShopCarNumBean through
         * getShopCarGoodsCountSuccess or getShopCarGoodsCountFailed.
         */
        void getShopCarGoodsCount();
        /**
         * Shares its name and Follow_Goods2ShopCarBean parameter with FindSimilarContract.
         */
        void goods2ShopcarActive(Follow_Goods2ShopCarBean params);
        void getUserAddressList();
        void updateChooseAddress(RequestUpdateAddressBean params);
        void queryGoodsStock(RequestGoodsStockBean params);
        void changeGoodsCount(ChangeGoodsCountBean params);
        void shopcarGoods2Follow(Delete_Goods2ShopCarBean params);
        void commitShopcarGoods(RequestCommitGoodsBean params);
        void deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean params);
        /**
         * Takes no arguments, and both of its callbacks receive an untyped wrapper.
         */
        void getIsStockUp();
        void checkAddressIsFeer(CheckAddressIsFeerBean params);
        void getShopCarGoodsCouponsList(RequestShopcarDataBean params);
        void getCheckHomeFlag(RequestCheckHomeFlagBean params);
        /**
         * Unlike the other calls, it takes plain values, an id string and an int selectStatus,
         * instead of a request bean.
         */
        void editGoodsActive(String goodsInfoId,int selectStatus);
        void checkActiveStockForStockUp(RequestCheckActiveStockForStockUpBean params);
    }

    interface View extends BaseView {
        /**
         * Both outcomes of each call share one payload type, so a failure handler receives the
         * same wrapper type as its success handler.
         */
        void getShopcarGoodsListSuccess(BaseResCallBack<ShopcarDataBean> params);
        void getShopcarGoodsListFailed(BaseResCallBack<ShopcarDataBean> params);

        /**
         * Reloading activities returns the same ShopcarDataBean type as the full list load.
         */
        void getShopcarGoodsActiveSuccess(BaseResCallBack<ShopcarDataBean> params);
        void getShopcarGoodsActiveFailed(BaseResCallBack<ShopcarDataBean> params);

        void goods2ShopcarActiveSuccess(BaseResCallBack params);
        void goods2ShopcarActiveFailed(BaseResCallBack params);

        void getShopCarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> params);
        void getShopCarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> params);

        void queryGoodsStockSuccess(BaseResCallBack<GoodsStockBena> params);
        void queryGoodsStockFailed(BaseResCallBack<GoodsStockBena> params);

        /**
         * Addresses arrive as a List<GetAddressBean>, while updateChooseAddress takes a
         * RequestUpdateAddressBean and gets an untyped reply.
         */
        void getUserAddressListSuccess(BaseResCallBack<List<GetAddressBean>> params);
        void getUserAddressListFailed(BaseResCallBack<List<GetAddressBean>> params);

        void updateChooseAddressSuccess(BaseResCallBack params);
        void updateChooseAddressFailed(BaseResCallBack params);

        void changeGoodsCountSuccess(BaseResCallBack params);
        void changeGoodsCountFailed(BaseResCallBack params);

        void shopcarGoods2FollowSuccess(BaseResCallBack params);
        void shopcarGoods2FollowFailed(BaseResCallBack params);

        void commitShopcarGoodsSuccess(BaseResCallBack params);
        void commitShopcarGoodsFailed(BaseResCallBack params);

        void deleteGoods2ShopcarActiveSuccess(BaseResCallBack params);
        void deleteGoods2ShopcarActiveFailed(BaseResCallBack params);

        void getIsStockUpSuccess(BaseResCallBack params);
        void getIsStockUpFailed(BaseResCallBack params);

        /**
         * The address check answers with a bare Integer rather than a bean.
         */
        void checkAddressIsFeerSuccess(BaseResCallBack<Integer> params);
        void checkAddressIsFeerFailed(BaseResCallBack<Integer> params);

        void getShopCarGoodsCouponsListSuccess(BaseResCallBack<List<CouponBean>> params);
        void getShopCarGoodsCouponsListFailed(BaseResCallBack<List<CouponBean>> params);

        void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> params);
        void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> params);

        void editGoodsActiveSuccess(BaseResCallBack params);
        void editGoodsActiveFailed(BaseResCallBack params);

        /**
         * The stock-up activity check gets a CheckActiveStockForStockUpBean payload, while
         * getIsStockUp gets an untyped one.
         */
        void checkActiveStockForStockUpSuccess(BaseResCallBack<CheckActiveStockForStockUpBean> params);
        void checkActiveStockForStockUpFailed(BaseResCallBack<CheckActiveStockForStockUpBean> params);
    }
}
