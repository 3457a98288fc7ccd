/*
 * Holds a single request: the presenter loads refund detail by cancelId. The View receives a
 * ReturnMoneyInfoBean wrapper through either the success or the failure callback, which share that
 * type.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.ReturnMoneyInfoBean;

public interface GetReturnMoneyDetailContract {

    interface View extends BaseView {


        //获取退款详情
        void getReturnMoneyInfoDetailSuccess(BaseResCallBack<ReturnMoneyInfoBean> successDataBeanBaseResCallBack);
        void getReturnMoneyInfoDetailFailed(BaseResCallBack<ReturnMoneyInfoBean> successDataBeanBaseResCallBack);
    }

    interface Presenter {
        //获取退款详情
        void getReturnMoneyInfoDetail(String cancelId);
    }
}
