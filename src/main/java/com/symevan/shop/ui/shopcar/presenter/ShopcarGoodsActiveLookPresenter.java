/*
 * Relays six shopping-cart activity requests from the view to the service and hands each reply
 * back to the view. Every method has the same shape: call the matching mService method, tie the
 * stream to the view through bindToLifecycleR, and subscribe a WithoutLoadingObserver. That
 * observer sends a successful response to the method's own Success callback, a failed response to
 * its Failed callback, and any thrown error to the shared onAllError. The class declares no fields
 * of its own beyond what it inherits, so its methods have no required order.
 */
package com.symevan.shop.ui.shopcar.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.symevan.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.symevan.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.symevan.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.symevan.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.symevan.shop.ui.shopcar.contract.ShopcarGoodsActiveLookContract;

import java.util.List;

public class ShopcarGoodsActiveLookPresenter extends BasePresenter<ShopcarGoodsActiveLookContract.View> implements ShopcarGoodsActiveLookContract.Presenter {

    /**
     * Hands the view to the base class, which is where the mView and mService fields used by every
     * request below come from.
     */
    public ShopcarGoodsActiveLookPresenter(ShopcarGoodsActiveLookContract.View view) {
        super(view);
    }

    @Override
    public void goodsActiveLook(RequestLookGoodsActiveBean requestLookGoodsActiveBean) {
        // The request bean goes to the service unchanged, and both onSuccess and onFail pass the
        // whole BaseResCallBack wrapper on, so the view decides how to read the response's status
        // and body.
        mService.goodsActiveLook(requestLookGoodsActiveBean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<LookGoodsActiveBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<LookGoodsActiveBean> res) {
                mView.goodsActiveLookSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<LookGoodsActiveBean> res) {
                mView.goodsActiveLookFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                // Thrown errors from every request in this class reach the same view method, so
                // that call alone does not tell the view which request failed.
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getMarketingDetailInfo(String id) {
        // Looks up marketing detail by one id string and gives the typed MaretingDetailInfo reply
        // to the view.
        mService.getMarketingDetailInfo(id).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<MaretingDetailInfo>() {
            @Override
            protected void onSuccess(BaseResCallBack<MaretingDetailInfo> res) {
                mView.getMarketingDetailInfoSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<MaretingDetailInfo> res) {
                mView.getMarketingDetailInfoFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getGoodsPriceInfo(String goodsInfoId, int i) {
        // The second argument is passed straight through to the service; the presenter neither
        // checks nor maps it.
        mService.getGoodsPriceInfo(goodsInfoId, i).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsPriceDetailInfoBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> res) {
                mView.getGoodsPriceInfoSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsPriceDetailInfoBean> res) {
                mView.getGoodsPriceInfoFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void goods2Shopcar_LookActive(Follow_Goods2ShopCarBean bean) {
        // The observer here is a raw type, so the reply's payload is untyped and the view receives
        // a BaseResCallBack with no known body type.
        mService.goods2ShopcarActive(bean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.goods2Shopcar_LookActiveSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.goods2Shopcar_LookActiveFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void editGoodsActive(String activityId, int commitPerson) {
        // Also uses a raw observer; activityId and commitPerson go to the service as given.
        mService.editGoodsActive(activityId, commitPerson).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.editGoodsActiveSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.editGoodsActiveFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getGoodsActive() {
        // Takes no arguments; on success the list arrives still wrapped in BaseResCallBack, and
        // the view reads it from there.
        mService.getGoodsActive().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<List<GoodsActiveApplyBean>>() {
            @Override
            protected void onSuccess(BaseResCallBack<List<GoodsActiveApplyBean>> res) {
                mView.getGoodsActiveSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<List<GoodsActiveApplyBean>> res) {
                mView.getGoodsActiveFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }
}
