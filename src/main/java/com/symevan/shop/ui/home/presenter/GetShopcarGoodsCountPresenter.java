/*
 * Fetches the number of goods in the shopping cart and reports the result to its view. One request
 * through the inherited mService is wrapped by the view's bindToLifecycleR transformer and
 * observed with WithoutLoadingObserver, whose three callbacks forward the response or throwable
 * unchanged to the view.
 */
package com.symevan.shop.ui.home.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.contract.GetShopCarCountContract;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;

public class GetShopcarGoodsCountPresenter extends BasePresenter<GetShopCarCountContract.View> implements GetShopCarCountContract.Presenter {
    public GetShopcarGoodsCountPresenter(GetShopCarCountContract.View view) {
        super(view);
    }

    @Override
    public void getShopCarGoodsCount() {
        mService.getShopCarGoodsCount()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ShopCarNumBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopCarNumBean> resp) {
                        // Success and failure both carry a ShopCarNumBean response, which the view
                        // receives through its GetShopcarGoodsCount callbacks, named with a
                        // capital G.
                        mView.GetShopcarGoodsCountSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopCarNumBean> resp) {
                        mView.GetShopcarGoodsCountFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
