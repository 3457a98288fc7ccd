/*
 * Holds a single request: the presenter loads recommended goods with no argument. The View
 * receives a RecommendBean wrapper through a success or a failure callback of that same type.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.RecommendBean;

public interface OrderPaySuccessContract {
    interface View extends BaseView {


        //获取推荐商品
        void getRecommendGoodsSuccess(BaseResCallBack<RecommendBean> successDataBeanBaseResCallBack);

        void getRecommendGoodsFailed(BaseResCallBack<RecommendBean> successDataBeanBaseResCallBack);

    }

    interface Presenter {

        //获取推荐商品
        void getRecommendGoods();

    }
}
