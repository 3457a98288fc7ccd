/*
 * Pairs one Presenter request, getWaitEstimate, which takes a NoParamsRequestBean, with the View's
 * success and failure callbacks; both callbacks receive the response as a BaseResCallBack with a
 * WaitEstimateBean payload.
 */
package com.symevan.shop.ui.mine.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.net.api.NoParamsRequestBean;
import com.symevan.shop.ui.mine.Bean.WaitEstimateBean;

public interface GetWaitEstimateContract {

    interface View extends BaseView {
        void getWaitEstimateSuccess(BaseResCallBack<WaitEstimateBean> response);
        void getWaitEstimateFailed(BaseResCallBack<WaitEstimateBean> response);
    }

    interface Presenter  {
        void getWaitEstimate(NoParamsRequestBean requestBean);
    }

}
