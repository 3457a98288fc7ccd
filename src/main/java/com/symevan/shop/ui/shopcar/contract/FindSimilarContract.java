/*
 * Each of the two presenter calls is matched by a Success and a Failed view callback: the
 * similar-goods query, whose results arrive typed as SimilarGoodsListBean, and a cart write whose
 * callbacks get an untyped wrapper.
 */
package com.symevan.shop.ui.shopcar.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.bean.GetSimilarParams;
import com.symevan.shop.ui.shopcar.bean.SimilarGoodsListBean;

/**
 * 查找相似商品
 */
public interface FindSimilarContract {
    interface Presenter {
        void getSimilarList(GetSimilarParams params);
        /**
         * Shares its name and Follow_Goods2ShopCarBean parameter with GetShopCarDataContract.
         */
        void goods2ShopcarActive(Follow_Goods2ShopCarBean params);

    }

    interface View extends BaseView {
        void getSimilarListSuccess(BaseResCallBack<SimilarGoodsListBean> params);
        void getSimilarListFailed(BaseResCallBack<SimilarGoodsListBean> params);

        void goods2ShopcarActiveSuccess(BaseResCallBack params);
        void goods2ShopcarActiveFailed(BaseResCallBack params);
    }
}
