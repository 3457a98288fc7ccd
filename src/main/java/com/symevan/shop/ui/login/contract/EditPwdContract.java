/*
 * Contract for the forgotten-password steps: look up the phone bound to the user, request an SMS
 * code with RegiestGetSmsCodeBean, then submit the code in a RegiestBean. Each step reports to its
 * own Success and Failed pair on EditPwdView.
 */
package com.symevan.shop.ui.login.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;

/**
 * 编辑密码
 */
public interface EditPwdContract {
    /**
     * enterSmsCode reuses the registration body RegiestBean rather than a type of its own.
     */
    interface Presenter {
        /**
         * 获取忘记密码验证码
         */
        void forgetGetSMSCode(RegiestGetSmsCodeBean regiestGetSmsCodeBean);

        /**
         * 校验验证码
         */
        void enterSmsCode(RegiestBean regiestBean);

        /**
         * 查询用户绑定的手机号码
         */
        void queryUserPhone();

    }
    /**
     * The forgetSMSCode callbacks take a raw BaseResCallBack, so no payload type is promised. The
     * enterSmsCode callbacks carry a String payload.
     */
    interface EditPwdView extends BaseView {
        /**
         * 查询用户绑定的手机失败
         */
        void queryUserPhoneFailed(BaseResCallBack<QueryUserPhoneBean> baseResCallBack);
        /**
         * 查询用户绑定的手机成功
         */
        void queryUserPhoneSuccess(BaseResCallBack<QueryUserPhoneBean> baseResCallBack);
        /**
         * 获取验证码成功
         */
        void forgetSMSCodeSuccess(BaseResCallBack baseResCallBack);
        /**
         * 获取验证码失败
         */
        void forgetSMSCodeFailed(BaseResCallBack baseResCallBack);
        /**
         * 提交验证码成功
         */
        void enterSmsCodeSuccess(BaseResCallBack<String> baseResCallBack);
        /**
         * 提交验证码失败
         */
        void enterSmsCodeFailed(BaseResCallBack<String> baseResCallBack);
    }
}
