/*
 * Declares the MVP contract for fetching the configuration record and the activity dialog
 * settings, plus two more views. A presenter runs each request and answers through the matching
 * Success or Failed method, passing the whole BaseResCallBack rather than only the payload. The
 * Presenter serves four calls, but View has methods only for the first two. The callbacks typed
 * for the checkNewUserDialog and addUserWallet results sit on CheckNewUserDailogView and
 * AddNewUserWalletView.
 */
package com.symevan.shop.ui.login.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.AddUserWalletBean;
import com.symevan.shop.ui.home.bean.AppDialogSetBean;
import com.symevan.shop.ui.home.bean.CheckNewUserBean;
import com.symevan.shop.ui.home.bean.RequestAppDialogSetBean;
import com.symevan.shop.ui.login.Bean.BaseConfigBean;

public interface BaseConfigContract {
    /**
     * Both failure methods receive the same wrapper type as their success methods.
     */
    interface View extends BaseView {

        /**
         * 获取系统配置成功
         */
        void getBaseConfigSuccess(BaseResCallBack<BaseConfigBean> baseResCallBack);

        /**
         * 获取系统配置失败
         */
        void getBaseConfigFailed(BaseResCallBack<BaseConfigBean> baseResCallBack);

        /**
         * 获取app首页活动信息成功
         */
        void getAppActiveDialogSetSuccess(BaseResCallBack<AppDialogSetBean> baseResCallBack);

        /**
         * 获取app首页活动信息失败
         */
        void getAppActiveDialogSetFailed(BaseResCallBack<AppDialogSetBean> baseResCallBack);

    }

    /**
     * checkNewUserDialog and addUserWallet take no arguments, so any user identity they need is
     * not passed in here.
     */
    interface Presenter {
        /**
         * 获取系统配置
         */
        void getBaseConfig();

        /**
         * 获取APP首页活动信息配置
         */
        void getAppActiveDialogSet(RequestAppDialogSetBean requestAppDialogSetBean);

        /**
         *  检查新用户是否有效
         */
        void checkNewUserDialog();
        /**
         * 添加钱包
         */
        void addUserWallet();
    }

    /**
     * AddNewUserWalletView, declared on the line that closes this interface, is a sibling inside
     * BaseConfigContract and is not nested in this one.
     */
    interface CheckNewUserDailogView extends BaseView {

        /**
         * 查看用户有效性 成功
         */
        void checkNewUserDialogSuccess(BaseResCallBack<CheckNewUserBean> baseResCallBack);

        /**
         * 查看用户有效性 失败
         */
        void checkNewUserDialogFailed(BaseResCallBack<CheckNewUserBean> baseResCallBack);

    }  interface AddNewUserWalletView extends BaseView {

        /**
         * 添加钱包 成功
         */
        void addUserWalletSuccess(BaseResCallBack<AddUserWalletBean> baseResCallBack);

        /**
         * 添加钱包 失败
         */
        void addUserWalletFailed(BaseResCallBack<AddUserWalletBean> baseResCallBack);

    }
}
