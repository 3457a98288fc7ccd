/*
 * Links an offline-order edit screen to its presenter. The presenter fetches the company bank
 * accounts, uploads images as multipart parts and commits an OfflinOrderCommitBean, and the View
 * has a success and failure pair for each of the three requests.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.CompanyBankBean;
import com.symevan.shop.ui.order.Bean.OfflinOrderCommitBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface EditOfflineOrderContract {
    interface View extends BaseView {

        //获取公司银行帐号列表
        void getCompanyBankListSuccess(BaseResCallBack<List<CompanyBankBean>> successDataBeanBaseResCallBack);

        /**
         * The failure side gets the same List<CompanyBankBean> wrapper type as the success side.
         */
        void getCompanyBankListFailed(BaseResCallBack<List<CompanyBankBean>> successDataBeanBaseResCallBack);

        //上传图片
        void pushEstimateInageSuccess(BaseResCallBack<List<String>> successDataBeanBaseResCallBack);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> successDataBeanBaseResCallBack);

        //提交线下订单
        void commitOfflinOrderSuccess(BaseResCallBack successDataBeanBaseResCallBack);

        /**
         * A raw BaseResCallBack is used here, so the commit has no typed result.
         */
        void commitOfflinOrderFailed(BaseResCallBack successDataBeanBaseResCallBack);
    }

    interface Presenter {
        //获取公司银行帐号列表
        void getCompanyBankList();

        //上传图片
        void pushEstimateInage(List<MultipartBody.Part> parts);

        //提交线下订单
        void commitOfflinOrder(OfflinOrderCommitBean offlinOrderCommitBean);
    }
}
