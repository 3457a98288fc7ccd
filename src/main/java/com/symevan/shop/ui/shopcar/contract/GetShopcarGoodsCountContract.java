/*
 * Groups five presenter calls whose results are split over two views. User info results go to
 * UserInfoView. The cart count, sort data, cart write and app version results go to
 * GetShopcarGoodsCountView, each as a Success and Failed pair.
 */
package com.symevan.shop.ui.shopcar.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.AppVersionBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.UserInfoBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;

public interface GetShopcarGoodsCountContract {

    interface Presenter {
        void getShopCarGoodsCount();
        void getSortData();
        void getUserInfo();
        void goods2Shopcar_LookActive(Follow_Goods2ShopCarBean params);
        void getAppVersion();
    }

    interface UserInfoView extends BaseView {
        void getUserInfoSuccess(BaseResCallBack<UserInfoBean> params);
        void getUserInfoFailed(BaseResCallBack<UserInfoBean> params);
    }

    interface GetShopcarGoodsCountView extends BaseView {
        /**
         * These two callbacks start with a capital letter, unlike the rest, so implementing
         * classes must use that exact spelling.
         */
        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> params);
        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> params);

        /**
         * Sort data arrives as a plain String payload.
         */
        void getSortDataSuccess(BaseResCallBack<String> params);
        void getSortDataFailed(BaseResCallBack<String> params);

        void goods2Shopcar_LookActiveSuccess(BaseResCallBack params);
        void goods2Shopcar_LookActiveFailed(BaseResCallBack params);

        void getAppVersionSuccess(BaseResCallBack<AppVersionBean> params);
        void getAppVersionFailed(BaseResCallBack<AppVersionBean> params);


    }
}
