/*
 * Links a return order detail screen to its presenter. The presenter loads the detail by returnId
 * and cancels a return by order id and returnId, and the View has a success and failure pair for
 * each.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.ReturnOrderDetailBean;

public interface GetReturnOrderDetailContract {
    interface View extends BaseView {

        //获取退款详情
        void getOrderDetailSuccess(BaseResCallBack<ReturnOrderDetailBean> successDataBeanBaseResCallBack);

        /**
         * The callbacks for getReturnOrderDetail are named getOrderDetail and are matched to it by
         * the ReturnOrderDetailBean type.
         */
        void getOrderDetailFailed(BaseResCallBack<ReturnOrderDetailBean> successDataBeanBaseResCallBack);

        //取消退款
        void cancelReturnOrderSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        void cancelReturnOrderFailed(BaseResCallBack successDataBeanBaseResCallBack);
    }

    interface Presenter {
        //获取退款详情
        void getReturnOrderDetail(String returnId);

        //取消退款
        void cancelReturnOrder(String orderId, String returnId);
    }
}
