/*
 * Pairs one Presenter request, getEstimateEnd, which takes a NoParamsRequestBean, with the View's
 * success and failure callbacks; both callbacks receive a BaseResCallBack carrying an
 * EstimateEndBean payload.
 */
package com.symevan.shop.ui.mine.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.net.api.NoParamsRequestBean;
import com.symevan.shop.ui.mine.Bean.EstimateEndBean;

public interface GetEstimateEndContract {

    interface View extends BaseView {
        void getEstimateEndSuccess(BaseResCallBack<EstimateEndBean> response);
        void getEstimateEndFailed(BaseResCallBack<EstimateEndBean> response);
    }

    interface Presenter  {
        void getEstimateEnd(NoParamsRequestBean requestBean);
    }

}
