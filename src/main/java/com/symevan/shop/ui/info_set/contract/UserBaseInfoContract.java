/*
 * Declares how the user's basic profile is loaded and edited. The presenter fetches it with no
 * arguments or sends a RequestEditUserBaseInfoBean. The view receives a typed UserBaseInfoBean
 * wrapper for the load but an untyped wrapper for the edit, each with success and failure
 * callbacks.
 */
package com.symevan.shop.ui.info_set.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.info_set.Bean.RequestEditUserBaseInfoBean;
import com.symevan.shop.ui.info_set.Bean.UserBaseInfoBean;

public interface UserBaseInfoContract {
    interface View extends BaseView {

        void getUserBaseInfoSuccess(BaseResCallBack<UserBaseInfoBean> userBaseInfoBeanBaseResCallBack);
        void getUserBaseInfoFailed(BaseResCallBack<UserBaseInfoBean> userBaseInfoBeanBaseResCallBack);

        void editUserBaseInfoSuccess(BaseResCallBack baseResCallBack);
        void editUserBaseInfoFailed(BaseResCallBack baseResCallBack);

    }

    interface Presenter {

        void getUserBaseInfo();
        void editUserBaseInfo(RequestEditUserBaseInfoBean requestEditUserBaseInfoBean);
    }
}
