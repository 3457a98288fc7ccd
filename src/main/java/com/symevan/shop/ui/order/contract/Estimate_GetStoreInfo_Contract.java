/*
 * Links an order evaluation screen to its presenter. The presenter loads store and goods data from
 * a RequestEvaluationBean, uploads images as multipart parts and commits a
 * RequestAddOrderEstimate, and the View holds a success and failure pair for each.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.Evaluation_StoreAndGoodsBean;
import com.symevan.shop.ui.order.Bean.RequestAddOrderEstimate;
import com.symevan.shop.ui.order.Bean.RequestEvaluationBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface Estimate_GetStoreInfo_Contract {
    interface View extends BaseView {
        //获取门店和商品数据
        void getStoreInfoSuccess(BaseResCallBack<Evaluation_StoreAndGoodsBean> successDataBeanBaseResCallBack);
        void getStoreInfoFailed(BaseResCallBack<Evaluation_StoreAndGoodsBean> successDataBeanBaseResCallBack);


        //提交评价
        void commitEstimateSuccess(BaseResCallBack successDataBeanBaseResCallBack);
        /**
         * A raw BaseResCallBack is used here, so the commit carries no typed payload.
         */
        void commitEstimateFailed(BaseResCallBack successDataBeanBaseResCallBack);


        //上传图片
        void pushEstimateInageSuccess(BaseResCallBack<List<String>> successDataBeanBaseResCallBack);
        /**
         * Upload results arrive in a List<String> wrapper, separate from the request bean that
         * commitEstimate takes.
         */
        void pushEstimateInageFailed(BaseResCallBack<List<String>> successDataBeanBaseResCallBack);
    }

    interface Presenter {
        //获取门店和商品数据
        void getStoreInfo(RequestEvaluationBean requestEvaluationBean);


        //提交评价
        void commitEstimate(RequestAddOrderEstimate requestAddOrderEstimate);

        //上传图片
        void pushEstimateInage(List<MultipartBody.Part> paths);

    }
}
