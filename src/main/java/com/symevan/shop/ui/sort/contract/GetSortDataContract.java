/*
 * Pairs a view that receives a goods-search result through a success or failure callback with a
 * presenter whose one method starts that search from a request bean.
 */
package com.symevan.shop.ui.sort.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.ui.sort.bean.RequestSortGoodsBean;

public interface GetSortDataContract {
    interface View extends BaseView {

        void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> bean);

        void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> bean);

    }

    interface Presenter {

        void getSearchGoodsList(RequestSortGoodsBean requestBean);
    }
}
