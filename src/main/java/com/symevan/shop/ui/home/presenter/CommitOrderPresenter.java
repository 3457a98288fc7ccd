/*
 * Presenter for the order confirmation screen. It turns fourteen view requests, including buying
 * now, loading order goods, freight, coupons, invoices, pick-up stores, image upload, submission
 * and payment, into one mService call each and relays the result to mView. Every method follows
 * the same pattern: compose the view's bindToLifecycleR transformer, subscribe an observer, then
 * forward success to the view's matching Success method, failure to the Failed method, and any
 * throwable to the shared onAllError. Four calls use WithLoadingObserver and supply the view's
 * context; the rest use WithoutLoadingObserver. Nothing here orders, guards or combines calls, so
 * any required sequence must be kept by the view.
 */
package com.symevan.shop.ui.home.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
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
import com.symevan.shop.ui.home.contract.CommitOrderContract;
import com.symevan.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.symevan.shop.ui.order.Bean.CouponsSelectedBean;
import com.symevan.shop.ui.order.Bean.OrderPayDefaultBean;
import com.symevan.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.symevan.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.symevan.shop.ui.order.Bean.TransportMoneyBean;

import java.util.List;

import okhttp3.MultipartBody;

public class CommitOrderPresenter extends BasePresenter<CommitOrderContract.View> implements CommitOrderContract.Presenter {

    public CommitOrderPresenter(CommitOrderContract.View view) {
        super(view);
    }

    @Override
    public void immediateBuy(RequestNowBuyBean bean) {
        // The RequestNowBuyBean is sent exactly as passed, with no checks here, and the raw
        // observer hands the view an untyped BaseResCallBack.
        mService.immediateBuy(bean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack tBaseResCallBack) {
                        mView.immediateBuySuccess(tBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack tBaseResCallBack) {
                        mView.immediateBuyFailed(tBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });

    }


    @Override
    public void gatewayIsopen(String id) {
        // Only the id string is sent. The Boolean in the response reaches gatewayIsopenSuccess
        // unread, so what true or false means is decided in the view.
        mService.gatewayIsopen(id)
                .compose(mView.<BaseResCallBack<Boolean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Boolean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Boolean> tBaseResCallBack) {
                        mView.gatewayIsopenSuccess(tBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Boolean> tBaseResCallBack) {
                        mView.gatewayIsopenFailed(tBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getOrderGoodsInfo(Integer id, boolean rb) {
        // Both id and rb go to the service unchanged, and a boxed null id is passed on as is. This
        // is one of the four loading-observer calls, so getContext below supplies the view's
        // context.
        mService.getOrderGoodsInfo(id, rb)
                .compose(mView.<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<PreCommitOrder_OrderGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> bean) {
                        mView.getOrderGoodsInfoSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> bean) {
                        mView.getOrderGoodsInfoFailed(bean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getPickUpStores() {
        // Takes no arguments, and the whole SelfPickUpPositionBean is forwarded. Failures reported
        // by the observer go to getPickUpStoresFailed, while onAllError receives only the
        // Throwable.
        mService.getPickUpStores()
                .compose(mView.<BaseResCallBack<SelfPickUpPositionBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<SelfPickUpPositionBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<SelfPickUpPositionBean> tBaseResCallBack) {
                        mView.getPickUpStoresSuccess(tBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<SelfPickUpPositionBean> tBaseResCallBack) {
                        mView.getPickUpStoresFailed(tBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getInvoiceInfo(RequestInvoiceInfoBean bean) {
        // The response is a list of InvoiceInfoBean. This presenter never checks the list's size,
        // so handling an empty list belongs to the view.
        mService.getInvoiceInfo(bean)
                .compose(mView.<BaseResCallBack<List<InvoiceInfoBean>>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<InvoiceInfoBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<InvoiceInfoBean>> tBaseResCallBack) {
                        mView.getInvoiceInfoSuccess(tBaseResCallBack);

                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<InvoiceInfoBean>> tBaseResCallBack) {
                        mView.getInvoiceInfoFailed(tBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getCheckHomeFlag(RequestCheckHomeFlagBean bean) {
        // Sends RequestCheckHomeFlagBean and relays the CheckHomeFlagBean answer; the flag is not
        // evaluated in this class.
        mService.getCheckHomeFlag(bean)
                .compose(mView.<BaseResCallBack<CheckHomeFlagBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CheckHomeFlagBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckHomeFlagBean> tBaseResCallBack) {
                        mView.getCheckHomeFlagSuccess(tBaseResCallBack);

                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckHomeFlagBean> tBaseResCallBack) {
                        mView.getCheckHomeFlagFailed(tBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getTransportMoney(RequestGetTransportMoneyBean bean) {
        // Freight comes back as a list of TransportMoneyBean. Each call sends its own request, and
        // repeated calls are not merged, so their callbacks may arrive in any order relative to
        // each other.
        mService.getTransportMoney(bean)
                .compose(mView.<BaseResCallBack<List<TransportMoneyBean>>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<TransportMoneyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<TransportMoneyBean>> tBaseResCallBack) {
                        mView.getTransportMoneySuccess(tBaseResCallBack);

                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<TransportMoneyBean>> tBaseResCallBack) {
                        mView.getTransportMoneyFailed(tBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void pushEstimateInage(List<MultipartBody.Part> file) {
        // Uploads all given multipart parts in one request and gets back a list of strings. The
        // part list is handed over unchanged, so its size and content are the caller's concern.
        mService.pushEstimateInage(file)
                .compose(mView.<BaseResCallBack<List<String>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {
                    // Method order inside the anonymous observer has no effect; getContext is an
                    // override like the others.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> bean) {
                        mView.pushEstimateInageSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> bean) {
                        mView.pushEstimateInageFailed(bean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getLogisticsBaseInfo() {
        // No request body is sent, and the LogisticsBaseInfoBean answer is forwarded as is.
        mService.getLogisticsBaseInfo()
                .compose(mView.<BaseResCallBack<LogisticsBaseInfoBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsBaseInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsBaseInfoBean> bean) {
                        mView.getLogisticsBaseInfoSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsBaseInfoBean> bean) {
                        mView.getLogisticsBaseInfoFailed(bean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void commitOrder(RequestCommitOrderBean commitOrderBean) {
        // Submission answers with a list of CommitOrderBean. Like the other loading calls, it
        // gives the observer the view's context, and each call sends its own request.
        mService.commitOrder(commitOrderBean)
                .compose(mView.<BaseResCallBack<List<CommitOrderBean>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CommitOrderBean>>() {
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    protected void onSuccess(BaseResCallBack<List<CommitOrderBean>> bean) {
                        mView.commitOrderSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CommitOrderBean>> bean) {
                        mView.commitOrderFailed(bean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean bean) {
        // Sends the chosen-coupon request and relays the CouponsSelectedBean answer; no amounts
        // are computed locally.
        mService.couponsSelectedComputerOrderMoney(bean)
                .compose(mView.<BaseResCallBack<CouponsSelectedBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsSelectedBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsSelectedBean> bean) {
                        mView.couponsSelectedComputerOrderMoneySuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsSelectedBean> bean) {
                        mView.couponsSelectedComputerOrderMoneyFailed(bean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void orderPayDefault(OrderPayDefaultBean orderPayByBalanceBean) {
        // The parameter named orderPayByBalanceBean is an OrderPayDefaultBean and is sent
        // unchanged. This call uses a loading observer with the view's context.
        mService.orderPayDefault(orderPayByBalanceBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    protected void onSuccess(BaseResCallBack bean) {
                        mView.orderPayDefaultSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack tBaseResCallBack) {
                        mView.orderPayDefaultFailed(tBaseResCallBack);
                    }


                    // Throwables from all fourteen requests converge on one onAllError, with
                    // nothing telling the view which request raised them.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }



    //清除秒杀商品
    @Override
    public void delectedSecondKillGoods(DelectedSecondKillGoodsBena str) {

        // The DelectedSecondKillGoodsBena is passed straight through. The raw observer means the
        // view gets only an untyped BaseResCallBack back.
        mService.delectedSecondKillGoods(str)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack bean) {
                        mView.delectedSecondKillGoodsSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack bean) {
                        mView.delectedSecondKillGoodsFailed(bean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
    //判断地址是否支持配送
    @Override
    public void checkAddressIsFeer(CheckAddressIsFeerBean bean) {
        // The Integer answer is passed on undecoded; what its values mean is not defined in this
        // class.
        mService.checkAddressIsFeer(bean)
                .compose(mView.<BaseResCallBack<Integer>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Integer>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<Integer> bean) {
                        mView.checkAddressIsFeerSuccess(bean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Integer> bean) {
                        mView.checkAddressIsFeerFailed(bean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
