/*
 * Drives a return order list screen through its presenter. The presenter loads return orders from
 * a RequestQuitOrderBean, cancels a return by order id and cancelId, adds goods to the cart and
 * loads logistics companies. The View has a success and failure pair for each of the four
 * requests, with one BaseResCallBack type per pair.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.symevan.shop.ui.order.Bean.RequestQuitOrderBean;
import com.symevan.shop.ui.order.Bean.UserQuitOrderBean;

import java.util.List;

public interface GetUserQuitOrderDataContract {
    interface View extends BaseView {

        //获取退货订单信息
        void getQuitOrderSuccess(BaseResCallBack<UserQuitOrderBean> successDataBeanBaseResCallBack);

        void getQuitOrderFailed(BaseResCallBack<UserQuitOrderBean> successDataBeanBaseResCallBack);

        //取消退货订单
        void cancelReturnOrderSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        /**
         * A raw BaseResCallBack is used here, so cancellation returns no typed data.
         * cancelReturnOrder takes a cancelId here, where GetReturnOrderDetailContract takes a
         * returnId.
         */
        void cancelReturnOrderFailed(BaseResCallBack successDataBeanBaseResCallBack);

        //加入购物车
        void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack successDataBeanBaseResCallBack);

        //获取物流公司
        void getQuitOrderLogisticCompanySuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> successDataBeanBaseResCallBack);

        //获取物流公司
        void getQuitOrderLogisticCompanyFailed(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> successDataBeanBaseResCallBack);

    }

    interface Presenter {
        //获取退货订单信息
        void getQuitOrder(RequestQuitOrderBean requestQuitOrderBean);

        //取消退货订单
        void cancelReturnOrder(String orderId, String cancelId);

        //加入购物车
        void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean requestGoodsDetail_addGoods2ShopCarBean);

        //获取物流公司
        void getQuitOrderLogisticCompany();
    }
}
