/*
 * Pairs the getUserConpons request, whose RequestConponsDataBean carries page number, page size
 * and use-status filter, with the View's success and failure callbacks; CouponsFragment implements
 * this View.
 */
package com.symevan.shop.ui.mine.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.CouponsDataBean;
import com.symevan.shop.ui.mine.Bean.RequestConponsDataBean;

public interface GetUserConponsContract {

    interface View extends BaseView {
        void getUserConponsSuccess(BaseResCallBack<CouponsDataBean> response);
        void getUserConponsFailed(BaseResCallBack<CouponsDataBean> response);
    }

    interface Presenter  {
        void getUserConpons(RequestConponsDataBean requestBean);
    }

}
