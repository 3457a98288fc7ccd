/*
 * Contract for three requests: account login, SMS-code login and fetching a code, each reporting
 * to its own view interface. Both logins deliver a LoginUserBean, one to View and one to
 * SMSCodeLoginView. Code fetching reports to GetSMSCodeView with an untyped BaseResCallBack.
 */
package com.symevan.shop.ui.login.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.login.Bean.InviteLoginRequest;
import com.symevan.shop.ui.login.Bean.LoginUserBean;
import com.symevan.shop.ui.login.Bean.SmsCodeLoginBody;

/**
 * 登录的方式
 */
public interface PasswordLoginContract {
    /**
     * getSMSCode takes one bare String, while smsCodeLogin takes the account and the code together
     * in a SmsCodeLoginBody.
     */
    interface Presenter {
        /**
         * 登录
         */
        void userLogin(InviteLoginRequest inviteLoginRequest);
        /**
         * 验证码登录
         */
        void smsCodeLogin(SmsCodeLoginBody smsCodeLoginBody);
        /**
         * 获取验证码
         */
        void getSMSCode(String code);
    }

    interface View extends BaseView {

        /**
         * 登录成功
         */
        void userLoginSuccess(BaseResCallBack<LoginUserBean> baseResCallBack);

        /**
         * 登录失败
         */
        void userLoginFailed(BaseResCallBack<LoginUserBean> baseResCallBack);

    }

    /**
     * A raw BaseResCallBack: no payload type is promised to implementers.
     */
    interface GetSMSCodeView extends BaseView {
        /**
         * 获取验证码成功
         */
        void getSMSCodeSuccess(BaseResCallBack baseResCallBack);
        /**
         * 获取验证码失败
         */
        void getSMSCodeFailed(BaseResCallBack baseResCallBack);

    }

    /**
     * Implementers must match the names exactly as spelled, sMSCodeLoginSuccess and
     * sMSCodeLoginFailed.
     */
    interface SMSCodeLoginView extends BaseView {

        /**
         * 登录成功
         */
        void sMSCodeLoginSuccess(BaseResCallBack<LoginUserBean> baseResCallBack);

        /**
         * 登录失败
         */
        void sMSCodeLoginFailed(BaseResCallBack<LoginUserBean> baseResCallBack);

    }

}
