/*
 * Connects a view that receives app share information, wrapped in the response on both success and
 * failure, to a presenter whose single call fetches it without arguments.
 */
package com.symevan.shop.ui.info_set.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.info_set.Bean.AppShareBean;

public interface SetMainContract {
    interface View extends BaseView {
        void getAppShareInfoSuccess(BaseResCallBack<AppShareBean> appShareBeanBaseResCallBack);

        void getAppShareInfoFailed(BaseResCallBack<AppShareBean> appShareBeanBaseResCallBack);
    }

    interface Presenter {
        void getAppShareInfo();
    }
}
