/*
 * Contract for the goods ranking screen: the Presenter's single request takes a
 * RequestGetGoodsHotTopBean, and the View gets a HotTopGoodsBean result on success or failure.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.HotTopGoodsBean;
import com.symevan.shop.ui.home.bean.RequestGetGoodsHotTopBean;

public interface GoodsHotTopContract {

    interface View extends BaseView {
        void getGoodsHotTopListSuccess(BaseResCallBack<HotTopGoodsBean> BaseBean);

        void getGoodsHotTopListFailed(BaseResCallBack<HotTopGoodsBean> BaseBean);
    }

    interface Presenter {
        void getGoodsHotTopList(RequestGetGoodsHotTopBean bean);
    }

}
