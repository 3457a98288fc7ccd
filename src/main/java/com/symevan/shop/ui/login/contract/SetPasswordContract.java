/*
 * Contract for changing a password: request a code for a phone number, then send the password, the
 * new password and the code. All four callbacks on View take a raw BaseResCallBack.
 */
package com.symevan.shop.ui.login.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;

public interface SetPasswordContract {
    /**
     * resetPassword takes three Strings in the order password, newPassword, smsCode. A swap still
     * compiles.
     */
    interface Presenter {
        /**
         * 修改密码
         */
        void resetPassword(String password, String newPassword, String smsCode);
        /**
         * 忘记/修改密码 根据输入的手机号获取验证码
         */
        void resetPasswordByGetcode(String phone);

    }
    interface View extends BaseView {
        /**
         * 修改密码成功
         */
        void resetPasswordSuccess(BaseResCallBack baseResCallBack);
        /**
         * 修改密码失败
         */
        void resetPasswordFailed(BaseResCallBack baseResCallBack);
        /**
         * 获取修改密码的验证码成功
         */
        void resetPasswordByGetcodeSuccess(BaseResCallBack baseResCallBack);
        /**
         * 获取修改密码的验证码失败
         */
        void resetPasswordByGetcodeFailed(BaseResCallBack baseResCallBack);

    }
}
