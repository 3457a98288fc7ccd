/*
 * Contract for linking a phone number to a WeChat account. One call requests an SMS code for the
 * phone, the other submits the bind request, which answers with a LoginUserBean. Each call has a
 * Success and Failed pair on View.
 */
package com.symevan.shop.ui.login.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.login.Bean.LoginUserBean;
import com.symevan.shop.ui.login.Bean.RequestBindWechatBean;
import com.symevan.shop.ui.login.Bean.SmsCodeBean;

public interface BindPhoneContract {
    /**
     * The SMS code result arrives as SmsCodeBean, so its isRegister flag is available here.
     */
    interface View extends BaseView {
        /**
         * 获取绑定手机验证码成功
         */
        void getSmsCode2BindPhoneSuccess(BaseResCallBack<SmsCodeBean> baseResCallBack);

        /**
         * 获取绑定手机验证码失败
         */
        void getSmsCode2BindPhoneFailed(BaseResCallBack<SmsCodeBean> baseResCallBack);

        /**
         * 绑定手机和微信成功
         */
        void bindPhoneAndWechatSuccess(BaseResCallBack<LoginUserBean> baseResCallBack);

        /**
         * 绑定手机和微信失败
         */
        void bindPhoneAndWechatFailed(BaseResCallBack<LoginUserBean> baseResCallBack);

    }

    /**
     * getSmsCode2BindPhone takes the WeChat value and the phone as two plain Strings, wechat
     * first. Swapping them still compiles, since both are String.
     */
    interface Presenter {

        /**
         * 绑定手机和微信
         */
        void bindPhoneAndWechat(RequestBindWechatBean requestBindWechatBean);

        /**
         * 获取绑定手机的验证码
         */
        void getSmsCode2BindPhone(String wechat,String phone);
    }


}
