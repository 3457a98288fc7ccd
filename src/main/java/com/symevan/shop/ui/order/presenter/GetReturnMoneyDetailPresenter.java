/*
 * Fetches the refund detail of a return by its return number and reports it to the view. One
 * request runs on the inherited mService and is bound to the view with bindToLifecycleR. A
 * WithLoadingObserver using the view's Context routes a successful response, a failed response and
 * a thrown error to three separate view methods.
 */
package com.symevan.shop.ui.order.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.order.Bean.ReturnMoneyInfoBean;
import com.symevan.shop.ui.order.contract.GetReturnMoneyDetailContract;

/**
 * @ClassName: GetReturnMoneyDetailPresenter
 * @Description: 获取退款详情
 */

public class GetReturnMoneyDetailPresenter extends BasePresenter<GetReturnMoneyDetailContract.View> implements GetReturnMoneyDetailContract.Presenter {


    public GetReturnMoneyDetailPresenter(GetReturnMoneyDetailContract.View view) {
        super(view);
    }

    /**
     * 获取退款详情
     *
     * @param returnSn
     */
    @Override
    public void getReturnMoneyInfoDetail(String returnSn) {
        // The response is typed as ReturnMoneyInfoBean, so getReturnMoneyInfoDetailSuccess
        // receives that bean wrapped in BaseResCallBack.
        mService.getReturnMoneyInfoDetail(returnSn)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<ReturnMoneyInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ReturnMoneyInfoBean> resultEntity) {
                        mView.getReturnMoneyInfoDetailSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ReturnMoneyInfoBean> resultEntity) {
                        mView.getReturnMoneyInfoDetailFailed(resultEntity);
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

}
