/*
 * Contract for submitting a new password in a ForgetPwdBean. The result returns to EditSetPwdView
 * as a LoginUserBean.
 */
package com.symevan.shop.ui.login.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.login.Bean.ForgetPwdBean;
import com.symevan.shop.ui.login.Bean.LoginUserBean;

public interface SetNewPwdContract {
    /**
     * The only presenter call: both of its outcomes go to editPwdSuccess or editPwdFailed.
     */
    interface Presenter {
        /**
         * 忘记密码
         */
        void editPwd(ForgetPwdBean forgetPwdBean);
    }
    interface EditSetPwdView extends BaseView {
        /**
         * 修改密码成功
         */
        void editPwdSuccess(BaseResCallBack<LoginUserBean> baseResCallBack);
        /**
         * 修改密码失败
         */
        void editPwdFailed(BaseResCallBack<LoginUserBean> baseResCallBack);

    }
}
