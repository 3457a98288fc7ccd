/*
 * Links an order payment screen to its presenter, which loads order detail and fetches payment
 * parameters for Alipay, WeChat Pay and a WeChat friend payment. The View has a success and
 * failure pair for each of the four requests.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.RequestAlipayParamsBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.Bean.RequestWeChatPayParamsBean;

import java.util.Map;

public interface PayOrderContract {
    interface View extends BaseView {

        //获取订单详情
        void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> successDataBeanBaseResCallBack);

        void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> successDataBeanBaseResCallBack);

        //获取支付宝支付参数
        void getAlipaySuccess(BaseResCallBack<String> successDataBeanBaseResCallBack);

        /**
         * Alipay parameters come back as a single String payload.
         */
        void getAlipayFailed(BaseResCallBack<String> successDataBeanBaseResCallBack);

        //获取微信支付参数
        void getWeChatPaySuccess(BaseResCallBack<Map<String,String>> successDataBeanBaseResCallBack);

        /**
         * WeChat parameters come as a string-to-string map, so callers read them by key; the
         * friend-pay pair below uses the same shape.
         */
        void getWeChatPayFailed(BaseResCallBack<Map<String,String>> successDataBeanBaseResCallBack);

        //获取微信好友支付参数
        void wechatFriendPaySuccess(BaseResCallBack<Map<String,String>> successDataBeanBaseResCallBack);

        void wechatFriendPayFailed(BaseResCallBack<Map<String,String>> successDataBeanBaseResCallBack);
    }

    /**
     * Both WeChat requests take the same RequestWeChatPayParamsBean, while Alipay uses
     * RequestAlipayParamsBean from the home package.
     */
    interface Presenter {

        //获取订单详情
        void getOrderDetail(String orderId);

        //获取支付宝支付参数
        void getAlipay(RequestAlipayParamsBean requestAlipayParamsBean);

        //获取微信支付参数
        void getWeChatPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);

        //获取微信好友支付参数
        void wechatFriendPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);

    }
}
