/*
 * Pairs a view that receives the outcome of submitting a payment password with a presenter that
 * takes the request; success and failure each get the full response wrapper.
 */
package com.symevan.shop.ui.info_set.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.info_set.Bean.CommitPayPwdBean;

public interface CommitPayPwdContract {
    interface View extends BaseView {

        void commitPayPwdSuccess(BaseResCallBack baseResCallBack);

        void commitPayPwdFailed(BaseResCallBack baseResCallBack);

    }

    interface Presenter {
        void commitPayPwd(CommitPayPwdBean commitPayPwdBean);
    }
}
