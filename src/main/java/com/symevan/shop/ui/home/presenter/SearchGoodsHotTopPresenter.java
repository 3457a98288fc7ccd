/*
 * Requests the hot-selling goods list for the search page and sends the outcome to the view: a
 * response goes to the success or failed callback, and a Throwable goes to onAllError. The call is
 * bound with the view's bindToLifecycleR and uses WithoutLoadingObserver, so no Context is
 * supplied.
 */
package com.symevan.shop.ui.home.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.HotTopGoodsBean;
import com.symevan.shop.ui.home.bean.RequestGetGoodsHotTopBean;
import com.symevan.shop.ui.home.contract.GoodsHotTopContract;

/**
 * @description : 搜索页热销商品 presenter层
 */
public class SearchGoodsHotTopPresenter extends BasePresenter<GoodsHotTopContract.View> implements GoodsHotTopContract.Presenter {

    public SearchGoodsHotTopPresenter(GoodsHotTopContract.View view) {
        super(view);
    }


    /**
     * The request bean is passed through as given. No state is kept, so each repeated call
     * delivers its own result to the view.
     */
    @Override
    public void getGoodsHotTopList(RequestGetGoodsHotTopBean bean) {

        mService.getGoodsHotTopList(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HotTopGoodsBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HotTopGoodsBean> resBean) {
                        mView.getGoodsHotTopListSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HotTopGoodsBean> resBean) {
                        mView.getGoodsHotTopListFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
