/*
 * MVP contract for the splash screen: the presenter's getBaseConfig loads the system
 * configuration, and the view receives the result through its success or failure callback.
 */
package com.symevan.shop.ui.splash.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.login.Bean.BaseConfigBean;

public interface SplashContract {

    interface View extends BaseView {
        /**
         * 获取系统配置成功
         */
        void getBaseConfigSuccess(BaseResCallBack<BaseConfigBean> res);

        /**
         * 获取系统配置失败
         */
        void getBaseConfigFailed(BaseResCallBack<BaseConfigBean> res);
    }

    interface Presenter {
        /**
         * 获取系统配置（协议内容）
         */
        void getBaseConfig();
    }
}
