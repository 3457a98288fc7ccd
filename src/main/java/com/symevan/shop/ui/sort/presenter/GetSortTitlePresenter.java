/*
 * Loads the sort data as a raw string and the brand list for a category through the shared
 * service. Each outcome is handed to the view through a success, failure or error callback. Both
 * requests use WithoutLoadingObserver, so unlike the loading variant no Context has to be
 * supplied. Neither method keeps state between calls, so they can be called in any order.
 */
package com.symevan.shop.ui.sort.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.contract.SortForTitleContract;

public class GetSortTitlePresenter extends BasePresenter<SortForTitleContract.View> implements SortForTitleContract.Presenter {

    public GetSortTitlePresenter(SortForTitleContract.View view) {
        super(view);
    }

    @Override
    public void getSortData() {
        mService.getSortData().compose(mView.<BaseResCallBack<String>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<String>() {
            @Override
            protected void onSuccess(BaseResCallBack<String> res) {
                mView.getSortDataSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<String> res) {
                mView.getSortDataFailed(res);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);

            }
        });
    }

    @Override
    public void getSortBrand(String cateId) {
        mService.getSortBrand(cateId).compose(mView.<BaseResCallBack<GoodsBrandBean>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsBrandBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsBrandBean> res) {
                mView.getSortBrandSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsBrandBean> res) {
                mView.getSortBrandFailed(res);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);

            }
        });
    }
}
