/*
 * Pairs two cart-writing presenter calls, both taking a Follow_Goods2ShopCarBean, with a Success
 * and a Failed view callback each, all of which receive the response wrapper with no typed
 * payload.
 */
package com.symevan.shop.ui.shopcar.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;

/**
 * 添加商品到购物车
 */
public interface AddGoodsToShopCarContract {
    interface Presenter {
        void replaceGoodsToShopCar(Follow_Goods2ShopCarBean params);

        void addGoodsToShopCar(Follow_Goods2ShopCarBean params);
    }

    interface View extends BaseView {

        void replaceGoodsToShopCarSuccess(BaseResCallBack params);
        void replaceGoodsToShopCarFailed(BaseResCallBack params);

        void addGoodsToShopCarSuccess(BaseResCallBack params);
        void addGoodsToShopCarFailed(BaseResCallBack params);


    }
}
