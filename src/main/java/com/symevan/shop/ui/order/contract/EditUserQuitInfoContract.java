/*
 * Connects a screen for return shipping details to its presenter. The presenter loads the
 * logistics company list and commits a CommitQuitOrderInfoBean under a cancelId, and the View gets
 * a success and a failure callback for each request.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.CommitQuitOrderInfoBean;
import com.symevan.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;

import java.util.List;

public interface EditUserQuitInfoContract {
    interface View extends BaseView {

        //获取物流公司
        void getQuitOrderLogisticCompanySuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> successDataBeanBaseResCallBack);

        //获取物流公司
        void getQuitOrderLogisticCompanyFailed(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> successDataBeanBaseResCallBack);

        //提交物流公司
        void commitQuitOrderInfoSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        //提交物流公司
        void commitQuitOrderInfoFailed(BaseResCallBack successDataBeanBaseResCallBack);

    }

    /**
     * commitQuitOrderInfo needs a cancelId along with the form bean, while the company lookup
     * takes no argument.
     */
    interface Presenter {
        //获取物流公司
        void getQuitOrderLogisticCompany();

        //提交物流公司
        void commitQuitOrderInfo(String cancelId, CommitQuitOrderInfoBean commitQuitOrderInfoBean);
    }
}
