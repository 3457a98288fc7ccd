/*
 * Loads recommended goods and hands the result to the view. There is one request through mService
 * with fixed parameters, bound with the transformer from the view's bindToLifecycleR. It is
 * observed by a WithoutLoadingObserver, so no getContext hook is overridden here. A success
 * response, a failed response and a thrown error each go to their own view callback.
 */
package com.symevan.shop.ui.order.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.GetRecommendGoodsParams;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.order.contract.OrderPaySuccessContract;

/**
 * @ClassName: OrderPaySuccessPresenter
 * @Description: 支付成功、推荐商品
 */

public class OrderPaySuccessPresenter extends BasePresenter<OrderPaySuccessContract.View> implements OrderPaySuccessContract.Presenter {

    public OrderPaySuccessPresenter(OrderPaySuccessContract.View view) {
        super(view);
    }

    /**
     * 获取推荐商品
     */
    @Override
    public void getRecommendGoods() {
        // The arguments 0 and 100 are constants, so every call sends the same parameters and
        // callers cannot vary them.
        mService.getRecommendGoods(new GetRecommendGoodsParams(0, 100))
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<RecommendBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RecommendBean> resultEntity) {
                        mView.getRecommendGoodsSuccess(resultEntity);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RecommendBean> resultEntity) {
                        mView.getRecommendGoodsFailed(resultEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
