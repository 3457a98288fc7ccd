/*
 * Holds a single request: the presenter fetches logistics detail from an order id, a logistics
 * company code and a logistics name. The View gets a LogisticInfoDetailBean wrapper on success or
 * failure.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.LogisticInfoDetailBean;

public interface GetLogisticInfoDetailContract {
    interface View extends BaseView {

        //获取物流详情
        void getLogisticInfoDetailSuccess(BaseResCallBack<LogisticInfoDetailBean> successDataBeanBaseResCallBack);

        void getLogisticInfoDetailFailed(BaseResCallBack<LogisticInfoDetailBean> successDataBeanBaseResCallBack);

    }

    interface Presenter {
        //获取物流详情
        void getLogisticInfoDetail(String orderId, String logisticsCompanyCode, String logisticsName);
    }
}
