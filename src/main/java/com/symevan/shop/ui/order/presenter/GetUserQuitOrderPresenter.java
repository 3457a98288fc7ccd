/*
 * Serves the list of return orders. It loads a page of returns, cancels a return with a reason,
 * adds goods back to the cart, and loads the logistics company list. Each method issues one
 * service request bound to the view's lifecycle and forwards the response entity to a paired
 * success or failed view method, with thrown errors sent to onAllError. The two loads use the
 * observer that needs no Context; the cancel and add-to-cart actions use the one that takes its
 * Context from the view. No state is kept, so after an action the view decides whether to call
 * getQuitOrder again.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.symevan.shop.ui.order.Bean.RequestQuitOrderBean;
import com.symevan.shop.ui.order.Bean.UserQuitOrderBean;
import com.symevan.shop.ui.order.contract.GetUserQuitOrderDataContract;

import java.util.List;

/**
 * @ClassName: GetUserQuitOrderPresenter
 * @Description: 退款单列表、取消退款、再次购买、物流公司
 */

public class GetUserQuitOrderPresenter extends BasePresenter<GetUserQuitOrderDataContract.View> implements GetUserQuitOrderDataContract.Presenter {

    /**
     * Passes the view to BasePresenter, which holds the mView and mService used below.
     */
    public GetUserQuitOrderPresenter(GetUserQuitOrderDataContract.View view) {
        super(view);
    }

    /**
     * 获取退款单列表
     */
    @Override
    public void getQuitOrder(RequestQuitOrderBean requestQuitOrderBean) {
        // The reply is parsed as UserQuitOrderBean, a page of ContentBean returns.
        // WithoutLoadingObserver needs no Context override.
        mService.getQuitOrder(requestQuitOrderBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<UserQuitOrderBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserQuitOrderBean> resultEntity) {
                        mView.getQuitOrderSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserQuitOrderBean> resultEntity) {
                        mView.getQuitOrderFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Gets a Throwable, unlike onFail, which gets a response entity.
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 取消退款（退单号，原因）
     */
    @Override
    public void cancelReturnOrder(String returnId, String reason) {
        // Both strings are sent as given, with no check here that the reason is filled in. The raw
        // observer leaves the reply untyped.
        mService.cancelReturnOrder(returnId, reason)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.cancelReturnOrderSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.cancelReturnOrderFailed(resultEntity);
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

    /**
     * 再次购买（加入购物车）
     */
    @Override
    public void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        // The same request and view method names as in GetUserOrderDataPresenter, so buying again
        // behaves alike from the order list and the return list.
        mService.goodsDetail_AddGoods2ShopCar(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resultEntity) {
                        mView.goodsDetail_AddGoods2ShopCarSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resultEntity) {
                        mView.goodsDetail_AddGoods2ShopCarFailed(resultEntity);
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

    /**
     * 获取物流公司
     */
    @Override
    public void getQuitOrderLogisticCompany() {
        // The identical call is made in EditQuitOrderInfoPresenter; here it uses the observer that
        // needs no Context and routes the list to this view's company methods.
        mService.getQuitOrderLogisticCompany()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<QuitOrderLogisticCompanyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> resultEntity) {
                        mView.getQuitOrderLogisticCompanySuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> resultEntity) {
                        mView.getQuitOrderLogisticCompanyFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
