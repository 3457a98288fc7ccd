/*
 * Contract for a login that submits an InviteLoginRequest and reports an InviteLoginBean to
 * userLoginSuccess or userLoginFailed.
 */
package com.symevan.shop.ui.login.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.login.Bean.InviteLoginRequest;

public interface InviteLoginContract {
    interface View extends BaseView {

        /**
         * 登录成功
         */
        void userLoginSuccess(BaseResCallBack<InviteLoginBean> baseResCallBack);

        /**
         * 登录失败
         */
        void userLoginFailed(BaseResCallBack<InviteLoginBean> baseResCallBack);

    }

    /**
     * Same request type as PasswordLoginContract.Presenter.userLogin, but results here are typed
     * InviteLoginBean, not LoginUserBean.
     */
    interface Presenter {

        /**
         * 登录
         */
        void userLogin(InviteLoginRequest request);
    }
}
