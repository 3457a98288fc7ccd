/*
 * Contract for choosing a logistics company, with three Presenter requests: base info, the last
 * company used for a customerId, and a company list built from a RequestLogisticsCompanyListBean.
 * Each request has a Success and Failed callback in View that takes a BaseResCallBack typed to its
 * result bean.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.symevan.shop.ui.home.bean.LogisticsCompanyBean;
import com.symevan.shop.ui.home.bean.LogisticsCompanyListBean;
import com.symevan.shop.ui.home.bean.RequestLogisticsCompanyListBean;

public interface LogisticsSelectedContract {

    interface View extends BaseView {
        void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> BaseBean);

        void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> BaseBean);

        void getLastLogisticsCompanyInfoSuccess(BaseResCallBack<LogisticsCompanyBean> BaseBean);

        void getLastLogisticsCompanyInfoFailed(BaseResCallBack<LogisticsCompanyBean> BaseBean);

        /**
         * The lowercase c in Logisticscompany appears in both the Presenter and View names, and
         * implementations must use it exactly.
         */
        void getLogisticscompanyListSuccess(BaseResCallBack<LogisticsCompanyListBean> BaseBean);

        void getLogisticscompanyListFailed(BaseResCallBack<LogisticsCompanyListBean> BaseBean);
    }

    interface Presenter {
        void getLogisticsBaseInfo();

        /**
         * customerId is passed as a String; nothing here checks it.
         */
        void getLastLogisticsCompanyInfo(String customerId);

        void getLogisticscompanyList(RequestLogisticsCompanyListBean bean);
    }

}
