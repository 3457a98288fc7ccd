/*
 * Links an order detail screen to its presenter, which loads the detail, cancels an unpaid order
 * and loads recommended goods. The View has a success and failure pair for each.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;

public interface GetOrderDetailContract {
    interface View extends BaseView {

        //获取订单详情
        void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> successDataBeanBaseResCallBack);

        void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> successDataBeanBaseResCallBack);

        //待支付取消订单
        void cancelOrderSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        /**
         * A raw BaseResCallBack is used here, so cancellation carries no typed payload.
         */
        void cancelOrderFailed(BaseResCallBack successDataBeanBaseResCallBack);

        //获取推荐商品
        void getRecommendGoodsSuccess(BaseResCallBack<RecommendBean> successDataBeanBaseResCallBack);

        /**
         * RecommendBean comes from the mine package, and GetLogisticInfoContract and
         * OrderPaySuccessContract use it too.
         */
        void getRecommendGoodsFailed(BaseResCallBack<RecommendBean> successDataBeanBaseResCallBack);
    }

    interface Presenter {

        //获取订单详情
        void getOrderDetail(String orderId);

        //待支付取消订单
        void cancelOrder(String orderId);

        //获取推荐商品
        void getRecommendGoods();

    }
}
