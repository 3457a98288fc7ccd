/*
 * Fetches the data behind the after-sale logistics selection screen: base logistics info, the last
 * logistics company used for a sale number, and a company list for a request bean. Each method
 * makes one call on the inherited mService, composes the view's bindToLifecycleR transformer, and
 * subscribes an observer that passes the response object or Throwable unchanged to a matching view
 * callback. Only the base-info request uses WithLoadingObserver and gives it a Context from the
 * view; the other two use WithoutLoadingObserver. The presenter keeps no state between calls, so
 * they can be made in any order.
 */
package com.symevan.shop.ui.home.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.symevan.shop.ui.home.bean.LogisticsCompanyBean;
import com.symevan.shop.ui.home.bean.LogisticsCompanyListBean;
import com.symevan.shop.ui.home.bean.RequestLogisticsCompanyListBean;
import com.symevan.shop.ui.home.contract.LogisticsSelectedContract;

/**
 * @description : 订单申请售后物流信息选择器Presenter
 */
public class LogisticsSelectedPresenter extends BasePresenter<LogisticsSelectedContract.View> implements LogisticsSelectedContract.Presenter {

    /**
     * The view is handed to BasePresenter; mView and mService, used by every request below, come
     * from that base class and are not declared here.
     */
    public LogisticsSelectedPresenter(LogisticsSelectedContract.View view) {
        super(view);
    }


    /**
     * The only request in this presenter that uses WithLoadingObserver, which is why it is also
     * the only one that overrides getContext.
     */
    @Override
    public void getLogisticsBaseInfo() {
        mService.getLogisticsBaseInfo()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LogisticsBaseInfoBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsBaseInfoBean> resBean) {
                        mView.getLogisticsBaseInfoSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsBaseInfoBean> resBean) {
                        mView.getLogisticsBaseInfoFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Errors from all three requests here reach the same view onAllError,
                        // which gets only the Throwable and not the request that raised it.
                        mView.onAllError(e);
                    }

                    // Gives the loading observer the view's Context. The two
                    // WithoutLoadingObserver subclasses below override no getContext.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                });
    }

    /**
     * saleNum is passed to the service as given, with no null or empty check here, so the result
     * for such values depends on the service.
     */
    @Override
    public void getLastLogisticsCompanyInfo(String saleNum) {
        mService.getLastLogisticsCompanyInfo(saleNum)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsCompanyBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsCompanyBean> resBean) {
                        mView.getLastLogisticsCompanyInfoSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsCompanyBean> resBean) {
                        mView.getLastLogisticsCompanyInfoFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * reqBean is passed through unchanged. A failed response reaches
     * getLogisticscompanyListFailed, while a Throwable reaches the shared onAllError, so the view
     * sees these two cases through different callbacks.
     */
    @Override
    public void getLogisticscompanyList(RequestLogisticsCompanyListBean reqBean) {
        mService.getLogisticscompanyList(reqBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsCompanyListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsCompanyListBean> resBean) {
                        mView.getLogisticscompanyListSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsCompanyListBean> resBean) {
                        mView.getLogisticscompanyListFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

}
