/*
 * Links a view that is told whether the payment password check succeeded or failed with a
 * presenter that starts that check from a CommonBean.
 */
package com.symevan.shop.ui.info_set.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.net.api.CommonBean;

public interface SafectBaseInfoContract {
    interface View extends BaseView {
        void isPayPwdValidSuccess(BaseResCallBack baseResCallBack);

        void isPayPwdValidFailed(BaseResCallBack baseResCallBack);

    }

    interface Presenter {
        void isPayPwdValid(CommonBean commonBean);
    }
}
