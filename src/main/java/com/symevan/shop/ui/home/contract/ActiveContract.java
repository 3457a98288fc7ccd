/*
 * Pairs a view and a presenter for the active goods page. Each Presenter request (goods list, add
 * to cart, remove from cart, cart count) reports back through a Failed/Success pair on View, and
 * each callback takes a BaseResCallBack. The list and count callbacks are typed, while the add and
 * delete callbacks use a raw BaseResCallBack with no typed payload.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.GetHomeGoodsListParams;
import com.symevan.shop.ui.home.bean.HomeGoodsListBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;

public interface ActiveContract {

    interface View extends BaseView {
        public void getActiveGoodsListFailed(BaseResCallBack<HomeGoodsListBean> BaseBean);

        public void getActiveGoodsListSuccess(BaseResCallBack<HomeGoodsListBean> BaseBean);


        public void deleteGoods2ShopcarActiveFailed(BaseResCallBack BaseBean);

        public void deleteGoods2ShopcarActiveSuccess(BaseResCallBack BaseBean);


        public void goods2ShopcarActiveFailed(BaseResCallBack BaseBean);

        public void goods2ShopcarActiveSuccess(BaseResCallBack BaseBean);



        /**
         * Has the same capitalised signature as in GetShopCarCountContract.View, so one method can
         * satisfy both interfaces.
         */
        public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> BaseBean);

        public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> BaseBean);
    }

    interface Presenter {
        public void getActiveGoodsList(GetHomeGoodsListParams bean);

        public void deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean bean);

        public void goods2ShopcarActive(Follow_Goods2ShopCarBean bean);


        public void getShopCarGoodsCount();
    }

}
