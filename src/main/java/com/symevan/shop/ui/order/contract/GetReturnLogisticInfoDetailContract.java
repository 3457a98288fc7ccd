/*
 * Holds a single request: the presenter loads return shipping detail by cancelId. The View
 * receives a ReturnLogisiticInfoBean wrapper through a success or a failure callback of that same
 * type.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.ReturnLogisiticInfoBean;

public interface GetReturnLogisticInfoDetailContract {
    interface View extends BaseView {


        //获取退货物流详情
        void getReturnLogisticInfoDetailSuccess(BaseResCallBack<ReturnLogisiticInfoBean> successDataBeanBaseResCallBack);

        void getReturnLogisticInfoDetailFailed(BaseResCallBack<ReturnLogisiticInfoBean> successDataBeanBaseResCallBack);
    }

    interface Presenter {
        //获取退货物流详情
        void getReturnLogisticInfoDetail(String cancelId);
    }
}
