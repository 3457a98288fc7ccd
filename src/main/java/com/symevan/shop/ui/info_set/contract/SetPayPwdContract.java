/*
 * Covers three requests for setting a payment password: looking up the user's phone, requesting an
 * SMS code with a SetPayPwdBean, and submitting the next step with a RegiestBean from the login
 * package, whose success carries a string. Each request has paired success and failure callbacks
 * on the view.
 */
package com.symevan.shop.ui.info_set.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.symevan.shop.ui.info_set.Bean.SetPayPwdBean;
import com.symevan.shop.ui.login.Bean.RegiestBean;

public interface SetPayPwdContract {
    interface View extends BaseView {
        void queryUserPhoneSuccess(BaseResCallBack<QueryUserPhoneBean> queryUserPhoneBeanBaseResCallBack);

        void queryUserPhoneFailed(BaseResCallBack<QueryUserPhoneBean> queryUserPhoneBeanBaseResCallBack);

        void setPayPwdSmsCodeSuccess(BaseResCallBack baseResCallBack);

        void setPayPwdSmsCodeFailed(BaseResCallBack baseResCallBack);

        void setPayPwdSmsCodeNextSuccess(BaseResCallBack<String> stringBaseResCallBack);

        void setPayPwdSmsCodeNextFailed(BaseResCallBack<String> stringBaseResCallBack);

    }

    interface Presenter {
        void queryUserPhone();

        void setPayPwdSmsCode(SetPayPwdBean setPayPwdBean);

        void setPayPwdSmsCodeNext(RegiestBean regiestBean);
    }
}
