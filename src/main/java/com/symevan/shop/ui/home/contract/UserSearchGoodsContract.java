/*
 * Pairs the search-goods presenter calls with view callbacks: a goods search by
 * RequestSortGoodsBean, a brand lookup by category id, and adding goods to the shop car. Each call
 * is answered by one success or one failure callback.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.ui.sort.bean.RequestSortGoodsBean;

public interface UserSearchGoodsContract {

    interface View extends BaseView {
        void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> BaseBean);

        void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> BaseBean);

        void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> BaseBean);

        void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> BaseBean);

        /**
         * Uses a raw BaseResCallBack, so no typed payload is declared for this result.
         */
        void goods2Shopcar_LookActiveSuccess(BaseResCallBack BaseBean);

        void goods2Shopcar_LookActiveFailed(BaseResCallBack BaseBean);
    }

    interface Presenter {
        void getSearchGoodsList(RequestSortGoodsBean bean);

        void getSortBrand(String cateId);

        void goods2Shopcar_LookActive(Follow_Goods2ShopCarBean bean);
    }

}
