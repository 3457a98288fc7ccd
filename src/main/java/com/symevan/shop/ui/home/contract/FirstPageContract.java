/*
 * Links the first page view to one presenter call, getPreHotSearch, whose PreHostSearchBean result
 * comes back through the success or failed method on View.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.PreHostSearchBean;

public interface FirstPageContract {
    interface View extends BaseView {

        void getPreHotSearchSuccess(BaseResCallBack<PreHostSearchBean> BaseBean);

        void getPreHotSearchFailed(BaseResCallBack<PreHostSearchBean> BaseBean);

    }

    interface Presenter {


        void getPreHotSearch();

    }

}
