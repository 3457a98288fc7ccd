/*
 * Couples an add-to-cart request with a cart-count refresh. goodsDetail_AddGoods2ShopCar sends a
 * RequestGoodsDetail_AddGoods2ShopCarBean, getShopCarGoodsCount fetches a ShopCarNumBean, and each
 * is answered by its own Success/Failed pair on View.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;

public interface GoodsAdd2ShopcarContract {

    interface View extends BaseView {

        void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack BaseBean);

        void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack BaseBean);

        /**
         * Has the same signatures as GetShopCarCountContract.View, so one view method can serve
         * both interfaces.
         */
        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> BaseBean);

        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> BaseBean);
    }

    interface Presenter {
        public void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean bean);

        void getShopCarGoodsCount();

    }

}
