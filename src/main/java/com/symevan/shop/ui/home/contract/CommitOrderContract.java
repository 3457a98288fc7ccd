/*
 * Defines the view and presenter for the order commit screen. Each Presenter method starts one
 * request, and its result comes back through the matching Failed/Success pair on View, wrapped in
 * BaseResCallBack. Payloads range from a plain Integer or Boolean to lists of order, transport
 * money or invoice beans. Requests take beans from the home and order bean packages, for example
 * RequestNowBuyBean for immediateBuy and RequestInvoiceInfoBean for getInvoiceInfo.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.CheckHomeFlagBean;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.home.bean.DelectedSecondKillGoodsBena;
import com.symevan.shop.ui.home.bean.InvoiceInfoBean;
import com.symevan.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.symevan.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.symevan.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.symevan.shop.ui.home.bean.RequestCommitOrderBean;
import com.symevan.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.symevan.shop.ui.home.bean.RequestNowBuyBean;
import com.symevan.shop.ui.home.bean.SelfPickUpPositionBean;
import com.symevan.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.symevan.shop.ui.order.Bean.CouponsSelectedBean;
import com.symevan.shop.ui.order.Bean.OrderPayDefaultBean;
import com.symevan.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.symevan.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.symevan.shop.ui.order.Bean.TransportMoneyBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface CommitOrderContract {

    interface View extends BaseView {

        public void getOrderGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> BaseBean);

        public void getOrderGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> BaseBean);

        /**
         * The fee check answers with a bare Integer payload rather than a bean.
         */
        public void checkAddressIsFeerFailed(BaseResCallBack<Integer> BaseBean);

        public void checkAddressIsFeerSuccess(BaseResCallBack<Integer> BaseBean);

        public void getPickUpStoresFailed(BaseResCallBack<SelfPickUpPositionBean> BaseBean);

        public void getPickUpStoresSuccess(BaseResCallBack<SelfPickUpPositionBean> BaseBean);

        public void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> BaseBean);

        public void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> BaseBean);

        /**
         * These callbacks take a raw BaseResCallBack, so no typed payload reaches the view; the
         * same holds for the immediateBuy and delectedSecondKillGoods callbacks.
         */
        public void orderPayDefaultFailed(BaseResCallBack BaseBean);

        public void orderPayDefaultSuccess(BaseResCallBack BaseBean);

        /**
         * A commit answers with a list of CommitOrderBean rather than a single bean, so the view
         * must handle several entries or none.
         */
        public void commitOrderFailed(BaseResCallBack<List<CommitOrderBean>> BaseBean);

        public void commitOrderSuccess(BaseResCallBack<List<CommitOrderBean>> BaseBean);


        public void getTransportMoneyFailed(BaseResCallBack<List<TransportMoneyBean>> BaseBean);

        public void getTransportMoneySuccess(BaseResCallBack<List<TransportMoneyBean>> BaseBean);

        public void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> BaseBean);

        public void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> BaseBean);

        public void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> BaseBean);

        public void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> BaseBean);

        public void immediateBuyFailed(BaseResCallBack BaseBean);

        public void immediateBuySuccess(BaseResCallBack BaseBean);

        public void delectedSecondKillGoodsFailed(BaseResCallBack BaseBean);

        public void delectedSecondKillGoodsSuccess(BaseResCallBack BaseBean);

        public void getInvoiceInfoFailed(BaseResCallBack<List<InvoiceInfoBean>> BaseBean);

        public void getInvoiceInfoSuccess(BaseResCallBack<List<InvoiceInfoBean>> BaseBean);

        public void gatewayIsopenFailed(BaseResCallBack<Boolean> BaseBean);

        public void gatewayIsopenSuccess(BaseResCallBack<Boolean> BaseBean);

        /**
         * The image upload answers with a list of strings.
         */
        public void pushEstimateInageFailed(BaseResCallBack<List<String>> BaseBean);

        public void pushEstimateInageSuccess(BaseResCallBack<List<String>> BaseBean);

    }

    interface Presenter {
        /**
         * This call takes the ware id and warehouse-match flag as separate arguments. wareId is a
         * boxed Integer, so callers can pass null, and code that unboxes it must check first.
         */
        public void getOrderGoodsInfo(Integer wareId, boolean matchWareHouseFlag);

        public void checkAddressIsFeer(CheckAddressIsFeerBean bean);

        /**
         * Takes no input; its result arrives in getPickUpStoresSuccess as a
         * SelfPickUpPositionBean.
         */
        public void getPickUpStores();

        public void couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean bean);

        public void orderPayDefault(OrderPayDefaultBean bean);

        public void commitOrder(RequestCommitOrderBean bean);

        public void getTransportMoney(RequestGetTransportMoneyBean bean);

        public void getCheckHomeFlag(RequestCheckHomeFlagBean bean);

        public void getLogisticsBaseInfo();

        /**
         * The RequestNowBuyBean defaults already set the warehouse flag to true and the ware id to
         * 1.
         */
        public void immediateBuy(RequestNowBuyBean bean);

        public void delectedSecondKillGoods(DelectedSecondKillGoodsBena bean);

        public void getInvoiceInfo(RequestInvoiceInfoBean bean);

        /**
         * statusNo is passed as a string, and the answer comes back as a Boolean in
         * gatewayIsopenSuccess.
         */
        public void gatewayIsopen(String statusNo);

        /**
         * Takes a list of OkHttp MultipartBody.Part values and expects a list of strings back
         * through pushEstimateInageSuccess.
         */
        public void pushEstimateInage(List<MultipartBody.Part> file);

    }

}
