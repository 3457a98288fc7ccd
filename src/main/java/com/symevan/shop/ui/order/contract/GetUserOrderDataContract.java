/*
 * Drives an order list screen through its presenter, which loads orders from a
 * RequestUserOrderBean and runs per-order actions. These actions are: extend receipt, add goods to
 * the cart, cancel an unpaid order, check whether a return or exchange is allowed, confirm receipt
 * and pay for a pending order. The View has a success and failure pair for each of these seven
 * requests, and both halves of a pair take the same BaseResCallBack type.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.CheckOrderQuitBean;
import com.symevan.shop.ui.order.Bean.OrderPayDefaultBean;
import com.symevan.shop.ui.order.Bean.RequestUserOrderBean;
import com.symevan.shop.ui.order.Bean.UserOrderDataBean;

import java.util.List;

public interface GetUserOrderDataContract {
    interface View extends BaseView {

        //获取订单信息
        void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> successDataBeanBaseResCallBack);

        void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> successDataBeanBaseResCallBack);

        //延长收货
        void orderPayDefaultSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        /**
         * A raw BaseResCallBack is used here, so extending receipt through an OrderPayDefaultBean
         * returns no typed data.
         */
        void orderPayDefaultFailed(BaseResCallBack successDataBeanBaseResCallBack);

        //加入购物车
        void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        /**
         * Adding to the cart uses RequestGoodsDetail_AddGoods2ShopCarBean from the home package,
         * the same bean GetUserQuitOrderDataContract takes.
         */
        void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack successDataBeanBaseResCallBack);

        //待支付取消订单
        void cancelOrderSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        void cancelOrderFailed(BaseResCallBack successDataBeanBaseResCallBack);

        //校验是否可以申请退换货
        void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> successDataBeanBaseResCallBack);

        /**
         * This check gives the same List<CheckOrderQuitBean> result as checkOrderIsQuit in
         * ApplyQuitGoodsContract, and both take an order id.
         */
        void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> successDataBeanBaseResCallBack);

        //确认收货
        void confirmGoodsSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        void confirmGoodsFailed(BaseResCallBack successDataBeanBaseResCallBack);


        //待支付立即购买
        void oderListForGOPaySuccess(BaseResCallBack<CommitOrderBean> successDataBeanBaseResCallBack);

        /**
         * Paying for a pending order takes only an order id and yields a CommitOrderBean from the
         * home package.
         */
        void oderListForGOPayFailed(BaseResCallBack<CommitOrderBean> successDataBeanBaseResCallBack);

    }

    interface Presenter {
        //获取订单信息
        void getUserOrder(RequestUserOrderBean requestUserOrderBean);

        //延长收货
        void orderPayDefault(OrderPayDefaultBean orderPayDefaultBean);

        //加入购物车
        void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean requestGoodsDetail_addGoods2ShopCarBean);

        //待支付取消订单
        void cancelOrder(String orderId);

        //校验是否可以申请退换货
        void checkOrderIsQuit(String orderId);

        //确认收货
        void confirmGoods(String orderId);

        //待支付立即购买
        void oderListForGOPay(String orderId);
    }
}
