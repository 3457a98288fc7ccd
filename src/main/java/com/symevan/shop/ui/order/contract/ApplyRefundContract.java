/*
 * Declares the refund and return application flow between a screen and its presenter. The
 * Presenter loads goods data, reasons and return modes, uploads images as multipart parts and
 * submits an AddRefundBean. The View extends BaseView and has a success and failure pair for each
 * of these six requests, and each pair shares one BaseResCallBack type.
 */
package com.symevan.shop.ui.order.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.order.Bean.AddRefundBean;
import com.symevan.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.symevan.shop.ui.order.Bean.QuitGoodsInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface ApplyRefundContract {
    interface View extends BaseView {

        //申请退款获取商品数据
        void getRefundGoodsInfoSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> successDataBeanBaseResCallBack);

        void getRefundGoodsInfoFailed(BaseResCallBack<ApplyRefundGoodsInfoBean> successDataBeanBaseResCallBack);

        //申请退货获取商品数据
        void getQuitGoodsInfoSuccess(BaseResCallBack<QuitGoodsInfoBean> successDataBeanBaseResCallBack);

        /**
         * getQuitGoodsInfo takes no argument, while getRefundGoodsInfo takes an order id, and its
         * result type is QuitGoodsInfoBean.
         */
        void getQuitGoodsInfoFailed(BaseResCallBack<QuitGoodsInfoBean> successDataBeanBaseResCallBack);


        //提交退货退款申请
        void addRefundOrderSuccess(BaseResCallBack<String> successDataBeanBaseResCallBack);

        /**
         * Submission returns a String payload in the wrapper.
         */
        void addRefundOrderFailed(BaseResCallBack<String> successDataBeanBaseResCallBack);



        //上传图片
        void pushEstimateInageSuccess(BaseResCallBack<List<String>> successDataBeanBaseResCallBack);

        /**
         * Upload results come back in a single List<String> wrapper for the list of parts passed
         * to pushEstimateInage.
         */
        void pushEstimateInageFailed(BaseResCallBack<List<String>> successDataBeanBaseResCallBack);

        //获取退款原因
        void getQuitReasonSuccess(BaseResCallBack<List<Map<String, String>>> successDataBeanBaseResCallBack);

        /**
         * Reasons here, and modes below, come as lists of string-to-string maps rather than beans,
         * so callers read fields by key.
         */
        void getQuitReasonFailed(BaseResCallBack<List<Map<String, String>>> successDataBeanBaseResCallBack);

        //获取退货方式
        void getQuitGoodsModeSuccess(BaseResCallBack<List<Map<String, String>>> mapBaseResCallBack);

        void getQuitGoodsModeFailed(BaseResCallBack<List<Map<String, String>>> mapBaseResCallBack);

    }

    interface Presenter {

        //申请退款获取商品数据
        void getRefundGoodsInfo(String orderId);

        //申请退货获取商品数据
        void getQuitGoodsInfo();

        //提交退货退款申请
        void addRefundOrder(AddRefundBean addRefundBean);

        //上传图片
        void pushEstimateInage(List<MultipartBody.Part> parts);

        //获取退款原因
        void getQuitReason();

        //获取退货方式
        void getQuitGoodsMode();

    }
}
