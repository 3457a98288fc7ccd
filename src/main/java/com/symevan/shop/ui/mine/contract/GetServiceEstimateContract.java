/*
 * Pairs one Presenter request, getServiceEstimate, which takes a NoParamsRequestBean, with the
 * View's success and failure callbacks; both callbacks receive the response as a BaseResCallBack
 * with a ServiceEstimateBean payload.
 */
package com.symevan.shop.ui.mine.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.net.api.NoParamsRequestBean;
import com.symevan.shop.ui.mine.Bean.ServiceEstimateBean;

public interface GetServiceEstimateContract {

    interface View extends BaseView {
        void getServiceEstimateSuccess(BaseResCallBack<ServiceEstimateBean> response);
        void getServiceEstimateFailed(BaseResCallBack<ServiceEstimateBean> response);
    }

    interface Presenter  {
        void getServiceEstimate(NoParamsRequestBean requestBean);
    }

}
