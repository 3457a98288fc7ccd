/*
 * Contract for account removal: request an SMS code, then submit the removal with a RegiestBean.
 * Results split across two views: UnRegiestGetSMSCodeView for the code and UnRegiestView for the
 * removal.
 */
package com.symevan.shop.ui.login.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;

public interface UnRegiestContract {
    interface Presenter {
        /**
         * 注销获取验证码
         */
        void removeGetSMSCode(RegiestGetSmsCodeBean regiestGetSmsCodeBean);

        /**
         * 注销
         */
        void unRegiest(RegiestBean regiestBean);

    }
    /**
     * The failure callback is spelled unRiestFailed, and implementers must use that exact name.
     */
    interface UnRegiestView extends BaseView {
        /**
         * 注销成功
         */
        void unRegiestSuccess(BaseResCallBack baseResCallBack);
        /**
         * 注销失败
         */
        void unRiestFailed(BaseResCallBack baseResCallBack);

    }

    interface UnRegiestGetSMSCodeView extends BaseView {
        /**
         * 获取验证码成功
         */
        void getSMSCodeSuccess(BaseResCallBack baseResCallBack);
        /**
         * 获取验证码失败
         */
        void getSMSCodeFailed(BaseResCallBack baseResCallBack);

    }

}
