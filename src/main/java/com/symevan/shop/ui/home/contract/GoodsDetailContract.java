/*
 * Defines the goods detail screen's contract as a Presenter that starts requests and a View that
 * receives their results. Each of the 15 Presenter methods has a Success and Failed callback of
 * the same name in View, each taking a BaseResCallBack. Requests whose result has no data use the
 * raw BaseResCallBack type, and the others are typed to their result bean.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.BrandInfoBean;
import com.symevan.shop.ui.home.bean.CouponsBean;
import com.symevan.shop.ui.home.bean.GiftBean;
import com.symevan.shop.ui.home.bean.GoodsCheckFollowBean;
import com.symevan.shop.ui.home.bean.GoodsDetailBean;
import com.symevan.shop.ui.home.bean.QueryCouponBean;
import com.symevan.shop.ui.home.bean.RequestCheckGoodsBean;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.home.bean.RequestStockoutSaveBean;
import com.symevan.shop.ui.home.bean.RequestStockoutVerifyByGoodInfoIdDetailBean;
import com.symevan.shop.ui.home.bean.StockoutSaveBean;
import com.symevan.shop.ui.home.bean.StockoutVerifyByGoodInfoIdDetailBean;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.symevan.shop.ui.mine.Bean.RequestGetCouponBean;
import com.symevan.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;

import java.util.List;

public interface GoodsDetailContract {

    interface View extends BaseView {
        /**
         * Success and Failed take the same BaseResCallBack type, so the two callbacks differ only
         * in which one is called.
         */
        void getGoodsDetailSuccess(BaseResCallBack<GoodsDetailBean> BaseBean);

        void getGoodsDetailFailed(BaseResCallBack<GoodsDetailBean> BaseBean);

        void getUserAddressListSuccess(BaseResCallBack<List<GetAddressBean>> BaseBean);

        void getUserAddressListFailed(BaseResCallBack<List<GetAddressBean>> BaseBean);

        void getGoodsBrandInfoSuccess(BaseResCallBack<BrandInfoBean> BaseBean);

        void getGoodsBrandInfoFailed(BaseResCallBack<BrandInfoBean> BaseBean);

        /**
         * The follow check receives a UserFollowGoodsBean, while the request takes a
         * GoodsCheckFollowBean.
         */
        void checkGoodsFollowSuccess(BaseResCallBack<UserFollowGoodsBean> BaseBean);

        void checkGoodsFollowFailed(BaseResCallBack<UserFollowGoodsBean> BaseBean);

        /**
         * Raw BaseResCallBack: no typed data comes back for follow, coupon, cart and check
         * actions.
         */
        void addGoodsFollowSuccess(BaseResCallBack BaseBean);

        void addGoodsFollowFailed(BaseResCallBack BaseBean);

        void cancelGoodsFollowSuccess(BaseResCallBack BaseBean);

        void cancelGoodsFollowFailed(BaseResCallBack BaseBean);

        void loginInQueryCouponSuccess(BaseResCallBack<CouponsBean> BaseBean);

        void loginInQueryCouponFailed(BaseResCallBack<CouponsBean> BaseBean);

        void getCouponSuccess(BaseResCallBack BaseBean);

        void getCouponFailed(BaseResCallBack BaseBean);

        void getGiftInfoSuccess(BaseResCallBack<GiftBean> BaseBean);

        void getGiftInfoFailed(BaseResCallBack<GiftBean> BaseBean);

        void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack BaseBean);

        void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack BaseBean);

        void getShopCarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> BaseBean);

        void getShopCarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> BaseBean);

        /**
         * Stockout verification and saving are separate requests, each with its own request and
         * result bean.
         */
        void stockoutVerifyByGoodInfoIdDetailSuccess(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> BaseBean);

        void stockoutVerifyByGoodInfoIdDetailFailed(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> BaseBean);

        void stockoutSaveSuccess(BaseResCallBack<StockoutSaveBean> BaseBean);

        void stockoutSaveFailed(BaseResCallBack<StockoutSaveBean> BaseBean);

        void checkGoodsSuccess(BaseResCallBack BaseBean);

        void checkGoodsFailed(BaseResCallBack BaseBean);

        void deleteGoods2ShopCarSuccess(BaseResCallBack BaseBean);

        void deleteGoods2ShopCarFailed(BaseResCallBack BaseBean);
    }

    interface Presenter {
        void getGoodsDetail(String goodsInfoId);

        void getUserAddressList();

        void getGoodsBrandInfo(String brandId);

        /**
         * checkGoodsFollow and addGoodsFollow take the same GoodsCheckFollowBean, while
         * cancelGoodsFollow takes a DelectedFollowGoodsBean.
         */
        void checkGoodsFollow(GoodsCheckFollowBean bean);

        void addGoodsFollow(GoodsCheckFollowBean bean);

        void cancelGoodsFollow(DelectedFollowGoodsBean bean);

        void loginInQueryCoupon(QueryCouponBean bean);

        void getCoupon(RequestGetCouponBean bean);

        /**
         * marketingId is a String here, while the beans store marketingId as long, so callers
         * convert it first.
         */
        void getGiftInfo(String marketingId);

        void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean bean);

        /**
         * Takes no arguments, so any identity it needs must come from state outside this call.
         */
        void getShopCarGoodsCount();

        void stockoutVerifyByGoodInfoIdDetail(RequestStockoutVerifyByGoodInfoIdDetailBean bean);

        void stockoutSave(RequestStockoutSaveBean bean);

        void checkGoods(RequestCheckGoodsBean bean);

        void deleteGoods2ShopCar(Delete_Goods2ShopCarBean bean);
    }

}
