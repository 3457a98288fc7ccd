/*
 * Holds a single request for an offline payment result screen: the presenter fetches payment
 * details by order id. The View gets a PayRecordDataBean wrapper, as in GetPayDetailContract.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.PayRecordDataBean;

public interface OfflineOrderPaySuccessContract {
    interface View extends BaseView {


        //获取线下支付明细
        void getPayDetailSuccess(BaseResCallBack<PayRecordDataBean> successDataBeanBaseResCallBack);

        void getPayDetailFailed(BaseResCallBack<PayRecordDataBean> successDataBeanBaseResCallBack);
    }

    interface Presenter {

        //获取线下支付明细
        void getPayDetail(String orderId);
    }
}
