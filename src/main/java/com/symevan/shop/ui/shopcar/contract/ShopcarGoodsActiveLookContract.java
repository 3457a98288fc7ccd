/*
 * Six presenter calls, each paired with a Success and Failed callback in View, cover listing a
 * goods item's activities, writing a chosen activity into the cart, loading and editing applied
 * activities, and fetching marketing details and price details.
 */
package com.symevan.shop.ui.shopcar.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.symevan.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.symevan.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.symevan.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.symevan.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;

import java.util.List;

/**
 * 看看其他活动
 */
public interface ShopcarGoodsActiveLookContract {
    interface Presenter {
        void goodsActiveLook(RequestLookGoodsActiveBean params);
        void goods2Shopcar_LookActive(Follow_Goods2ShopCarBean params);
        /**
         * Takes no arguments and answers with a List<GoodsActiveApplyBean>.
         */
        void getGoodsActive();
        /**
         * Takes a goods id and an int position, whereas editGoodsActive in GetShopCarDataContract
         * takes a selectStatus, so implementations of the two are not interchangeable.
         */
        void editGoodsActive(String goodsId,int position);
        void getMarketingDetailInfo(String id);
        /**
         * Also carries a position beside the goods info id, and its answer arrives typed as
         * GoodsPriceDetailInfoBean.
         */
        void getGoodsPriceInfo(String goodsInfoId,int position);


    }

    interface View extends BaseView {
        void goodsActiveLookSuccess(BaseResCallBack<LookGoodsActiveBean> params);
        void goodsActiveLookFailed(BaseResCallBack<LookGoodsActiveBean> params);

        void goods2Shopcar_LookActiveSuccess(BaseResCallBack params);
        void goods2Shopcar_LookActiveFailed(BaseResCallBack params);

        void getGoodsActiveSuccess(BaseResCallBack<List<GoodsActiveApplyBean>> params);
        void getGoodsActiveFailed(BaseResCallBack<List<GoodsActiveApplyBean>> params);

        void editGoodsActiveSuccess(BaseResCallBack params);
        void editGoodsActiveFailed(BaseResCallBack params);

        void getMarketingDetailInfoSuccess(BaseResCallBack<MaretingDetailInfo> params);
        void getMarketingDetailInfoFailed(BaseResCallBack<MaretingDetailInfo> params);

        void getGoodsPriceInfoSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> params);
        void getGoodsPriceInfoFailed(BaseResCallBack<GoodsPriceDetailInfoBean> params);
    }
}
