/*
 * Defines how a screen and its presenter handle return-or-exchange requests on an order. The
 * Presenter side takes an order id or a request bean. The View side extends BaseView and has a
 * success and a failure callback for each of the four requests. Both callbacks of a pair take the
 * same BaseResCallBack type, so a screen reads the same wrapper either way.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.symevan.shop.ui.order.Bean.CheckOrderQuitBean;
import com.symevan.shop.ui.order.Bean.FindCompletedBean;
import com.symevan.shop.ui.order.Bean.RequestNewQuitOrderInfoBean;

import java.util.List;

public interface ApplyQuitGoodsContract {
    interface View extends BaseView {

        //校验是否可以申请退换货
        void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> successDataBeanBaseResCallBack);

        /**
         * The failure side gets the same List<CheckOrderQuitBean> wrapper type as the success
         * path.
         */
        void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> successDataBeanBaseResCallBack);

        //查询订单售后
        void checkOrderIdQueryQuitOrderSuccess(BaseResCallBack<List<FindCompletedBean>> successDataBeanBaseResCallBack);

        void checkOrderIdQueryQuitOrderFailed(BaseResCallBack<List<FindCompletedBean>> successDataBeanBaseResCallBack);

        //安置订单退换货
        void newQuitOrderInfoSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        /**
         * This pair uses a raw BaseResCallBack, so it carries no typed payload.
         */
        void newQuitOrderInfoFailed(BaseResCallBack successDataBeanBaseResCallBack);

        //申请退款获取商品数据
        void getRefundGoodsInfoSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> successDataBeanBaseResCallBack);

        /**
         * Refund goods data arrives as one ApplyRefundGoodsInfoBean, not as a list like the two
         * queries above.
         */
        void getRefundGoodsInfoFailed(BaseResCallBack<ApplyRefundGoodsInfoBean> successDataBeanBaseResCallBack);


    }

    interface Presenter {

        //校验是否可以申请退换货
        void checkOrderIsQuit(String orderId);

        //查询订单售后
        void checkOrderIdQueryQuitOrder(String orderId);

        //安置订单退换货
        void newQuitOrderInfo(RequestNewQuitOrderInfoBean requestNewQuitOrderInfoBean);

        //申请退款获取商品数据
        void getRefundGoodsInfo(String orderId);
    }
}
