/*
 * Pairs a screen with a presenter that can upload images, fetch the company bank account list and
 * submit an offline order through videoCancelFollow. The View declares callbacks only for the
 * image upload.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.OfflinOrderCommitBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface CompanyBankListContract {


    interface View extends BaseView {


        void pushEstimateInageSuccess(BaseResCallBack<List<String>> successDataBeanBaseResCallBack);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> successDataBeanBaseResCallBack);
    }

    interface Presenter {


        //上传图片
        void pushEstimateInage(List<MultipartBody.Part> parts);

        //获取公司银行帐号列表
        void getCompanyBankList();

        //提交线下订单
        void videoCancelFollow(OfflinOrderCommitBean offlinOrderCommitBean);
    }
}
