/*
 * Declares a single cart-count request whose ShopCarNumBean result reaches the view through
 * GetShopcarGoodsCountSuccess or GetShopcarGoodsCountFailed. The same two callbacks appear in
 * ActiveContract and GoodsAdd2ShopcarContract.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;

public interface GetShopCarCountContract {
    interface View extends BaseView {

        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> BaseBean);

        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> BaseBean);
    }

    interface Presenter {
        void getShopCarGoodsCount();
    }

}
