/*
 * Pairs a pending-receipt screen with its presenter for three requests. They are logistics data by
 * order id and logistics number, recommended goods with no argument, and confirming receipt by
 * order id. The View gets a success and failure pair for each, with one BaseResCallBack type per
 * pair.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.order.Bean.LogisticsDataBean;

public interface GetLogisticInfoContract {
    interface View extends BaseView {
        //获取待收货信息
        void getLogisticInfoSuccess(BaseResCallBack<LogisticsDataBean> successDataBeanBaseResCallBack);

        void getLogisticInfoFailed(BaseResCallBack<LogisticsDataBean> successDataBeanBaseResCallBack);

        //获取推荐商品数据
        void getRecommendGoodsSuccess(BaseResCallBack<RecommendBean> successDataBeanBaseResCallBack);

        void getRecommendGoodsFailed(BaseResCallBack<RecommendBean> successDataBeanBaseResCallBack);


        //确认收货
        void confirmGoodsSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        /**
         * A raw BaseResCallBack is used here, so confirming receipt returns no typed data.
         */
        void confirmGoodsFailed(BaseResCallBack successDataBeanBaseResCallBack);

    }

    interface Presenter {
        //获取待收货信息
        void getLogisticInfo(String orderId, String logisticsNo);

        //获取推荐商品数据
        void getRecommendGoods();

        //确认收货
        void confirmGoods(String orderId);
    }
}
