/*
 * Requests the pre-hot-search data for the first-page view and hands each outcome back to that
 * view. The request goes through the inherited mService and is wrapped by the view's
 * bindToLifecycleR transformer. It is then subscribed with an observer whose success, failure and
 * error callbacks each forward to one view method.
 */
package com.symevan.shop.ui.home.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.PreHostSearchBean;
import com.symevan.shop.ui.home.contract.FirstPageContract;

public class FirstPagePresenter extends BasePresenter<FirstPageContract.View> implements FirstPageContract.Presenter {


    public FirstPagePresenter(FirstPageContract.View view) {
        super(view);
    }

    @Override
    public void getPreHotSearch() {
        mService.getPreHotSearch()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<PreHostSearchBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<PreHostSearchBean> resp) {
                        mView.getPreHotSearchSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PreHostSearchBean> resp) {
                        mView.getPreHotSearchFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Errors go to the view's shared onAllError rather than to a method
                        // specific to this request.
                        mView.onAllError(e);
                    }
                });
    }
}
