/*
 * Contract for registration: request an SMS code, check a user with checkJob, and register with a
 * RegiestBean, which yields a LoginUserBean. Every presenter call has its Success and Failed pair
 * on the single RegiestView.
 */
package com.symevan.shop.ui.login.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.login.Bean.CheckJobBean;
import com.symevan.shop.ui.login.Bean.JobExistsBean;
import com.symevan.shop.ui.login.Bean.LoginUserBean;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;

public interface RegiestContract {
    /**
     * regiestGetSMSCode takes the same request bean as the forgot-password and account-removal
     * code requests.
     */
    interface Presenter {
        /**
         * 获取注册验证码
         */
        void regiestGetSMSCode(RegiestGetSmsCodeBean regiestGetSmsCodeBean);

        /**
         * 注册
         */
        void regiest(RegiestBean regiestBean);

        /**
         * 检查用户
         */
        void checkJob(CheckJobBean checkJobBean);

    }
    /**
     * The getSMSCode callbacks take a raw BaseResCallBack, while the checkJob and regiest
     * callbacks are typed.
     */
    interface RegiestView extends BaseView {
        /**
         * 获取验证码成功
         */
        void getSMSCodeSuccess(BaseResCallBack baseResCallBack);
        /**
         * 获取验证码失败
         */
        void getSMSCodeFailed(BaseResCallBack baseResCallBack);
        /**
         * 检查用户成功
         */
        void checkJobSuccess(BaseResCallBack<JobExistsBean> baseResCallBack);
        /**
         * 检查用户失败
         */
        void checkJobFailed(BaseResCallBack<JobExistsBean> baseResCallBack);
        /**
         * 注册成功
         */
        void regiestSuccess(BaseResCallBack<LoginUserBean> baseResCallBack);
        /**
         * 注册失败
         */
        void regiestFailed(BaseResCallBack<LoginUserBean> baseResCallBack);

    }
}
