/*
 * Sends a goods search request through the shared service and passes the outcome to the view: a
 * success response goes to getSearchGoodsListSuccess, a failed response to
 * getSearchGoodsListFailed, and any thrown error to onAllError.
 */
package com.symevan.shop.ui.sort.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.ui.sort.bean.RequestSortGoodsBean;
import com.symevan.shop.ui.sort.contract.GetSortDataContract;

public class GetSortDatePresenter extends BasePresenter<GetSortDataContract.View> implements GetSortDataContract.Presenter {

    public GetSortDatePresenter(GetSortDataContract.View view) {
        super(view);
    }

    @Override
    public void getSearchGoodsList(RequestSortGoodsBean bean) {
        // The stream goes through the view's bindToLifecycleR transformer before subscribing.
        // WithLoadingObserver needs a Context, which getContext below supplies.
        mService.getSearchGoodsList(bean).compose(mView.<BaseResCallBack<GoodsListBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<GoodsListBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsListBean> res) {
                mView.getSearchGoodsListSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsListBean> res) {
                mView.getSearchGoodsListFailed(res);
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
