/*
 * Serves the goods-detail view. Each public method sends one request through the inherited
 * mService and forwards the outcome to the matching pair of view methods, success or failed, with
 * any throwable going to the shared onAllError. No request here depends on another's result, so
 * the view chooses the order of calls and combines the answers. Every stream is passed through the
 * view's bindToLifecycleR transformer before subscription. Three calls (detail, getCoupon and
 * deleteGoods2ShopCar) use WithLoadingObserver, which also overrides getContext with
 * mView.getRContext(); the rest use WithoutLoadingObserver.
 */
package com.symevan.shop.ui.home.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.BrandInfoBean;
import com.symevan.shop.ui.home.bean.CouponsBean;
import com.symevan.shop.ui.home.bean.GiftBean;
import com.symevan.shop.ui.home.bean.GoodsCheckFollowBean;
import com.symevan.shop.ui.home.bean.GoodsDetailBean;
import com.symevan.shop.ui.home.bean.QueryCouponBean;
import com.symevan.shop.ui.home.bean.RequestCheckGoodsBean;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.home.bean.RequestStockoutSaveBean;
import com.symevan.shop.ui.home.bean.RequestStockoutVerifyByGoodInfoIdDetailBean;
import com.symevan.shop.ui.home.bean.StockoutSaveBean;
import com.symevan.shop.ui.home.bean.StockoutVerifyByGoodInfoIdDetailBean;
import com.symevan.shop.ui.home.contract.GoodsDetailContract;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.symevan.shop.ui.mine.Bean.RequestGetCouponBean;
import com.symevan.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;

import java.util.List;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {
    /**
     * The view handed to the superclass is what every callback below reaches through mView. The
     * anonymous observers read that field when they fire, not when they are created.
     */
    public GoodsDetailPresenter(GoodsDetailContract.View view) {
        super(view);
    }

    @Override
    public void getGoodsDetail(String goodID) {
        // The second and third arguments are fixed at 1 and true, so every detail request sends
        // the same values for them and only goodID varies.
        mService.getGoodsDetail(goodID, 1, true)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<GoodsDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsDetailBean> resp) {
                        mView.getGoodsDetailSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsDetailBean> resp) {
                        // The failure callback receives the whole response object typed as
                        // GoodsDetailBean, not just an error message, so the view decides what to
                        // read from it.
                        mView.getGoodsDetailFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // The Context is fetched from mView.getRContext() each time the observer asks
                    // for it, so it reflects the view at that moment rather than at subscription.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getUserAddressList() {
        // The service method is getAllAddress and the response body is a List of GetAddressBean,
        // handed to the view as received.
        mService.getAllAddress()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<GetAddressBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<GetAddressBean>> resp) {
                        mView.getUserAddressListSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<GetAddressBean>> resp) {
                        mView.getUserAddressListFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getGoodsBrandInfo(String brandId) {
        // brandId goes straight to the service, and no check is made here for null or empty
        // values.
        mService.getGoodsBrandInfo(brandId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<BrandInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<BrandInfoBean> resp) {
                        mView.getGoodsBrandInfoSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<BrandInfoBean> resp) {
                        mView.getGoodsBrandInfoFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void checkGoodsFollow(GoodsCheckFollowBean bean) {
        // Checking follow state yields a UserFollowGoodsBean, while adding a follow below takes
        // the same GoodsCheckFollowBean request and returns an untyped response.
        mService.checkGoodsFollow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<UserFollowGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserFollowGoodsBean> resp) {
                        mView.checkGoodsFollowSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserFollowGoodsBean> resp) {
                        mView.checkGoodsFollowFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void addGoodsFollow(GoodsCheckFollowBean bean) {
        mService.addGoodsFollow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resp) {
                        mView.addGoodsFollowSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resp) {
                        mView.addGoodsFollowFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void cancelGoodsFollow(DelectedFollowGoodsBean bean) {
        // Cancelling takes a DelectedFollowGoodsBean rather than the GoodsCheckFollowBean used to
        // add or check, so the caller builds this request separately.
        mService.cancelGoodsFollow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resp) {
                        mView.cancelGoodsFollowSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resp) {
                        mView.cancelGoodsFollowFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void loginInQueryCoupon(QueryCouponBean bean) {
        // The query response is typed as CouponsBean, while claiming a coupon below returns an
        // untyped response.
        mService.loginInQueryCoupon(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsBean> resp) {
                        mView.loginInQueryCouponSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsBean> resp) {
                        mView.loginInQueryCouponFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getCoupon(RequestGetCouponBean bean) {
        mService.getCoupon(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resp) {
                        mView.getCouponSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resp) {
                        mView.getCouponFailed(resp);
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

    @Override
    public void getGiftInfo(String goodID) {
        // Only goodID is passed here, without the fixed extra arguments that getGoodsDetail adds.
        mService.getGiftInfo(goodID)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GiftBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GiftBean> resp) {
                        mView.getGiftInfoSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GiftBean> resp) {
                        mView.getGiftInfoFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean requestBean) {
        // Uses the same service call and view callback names as GoodsAdd1ShopcarPresenter's
        // add-to-cart, but reports to this presenter's GoodsDetailContract view.
        mService.goodsDetail_AddGoods2ShopCar(requestBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resp) {
                        mView.goodsDetail_AddGoods2ShopCarSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resp) {
                        mView.goodsDetail_AddGoods2ShopCarFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getShopCarGoodsCount() {
        mService.getShopCarGoodsCount()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ShopCarNumBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopCarNumBean> resp) {
                        // The count is reported through getShopCarGoodsCountSuccess, starting with
                        // a lowercase g. That is a different view method from the
                        // GetShopcarGoodsCount callbacks the other presenters call.
                        mView.getShopCarGoodsCountSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopCarNumBean> resp) {
                        mView.getShopCarGoodsCountFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void stockoutVerifyByGoodInfoIdDetail(RequestStockoutVerifyByGoodInfoIdDetailBean bean) {
        // Stockout verification and stockout save are separate calls with their own request and
        // response beans. This presenter does not chain them, so a save after a verify has to be
        // started by the view from the verify result.
        mService.stockoutVerifyByGoodInfoIdDetail(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<StockoutVerifyByGoodInfoIdDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> resp) {
                        mView.stockoutVerifyByGoodInfoIdDetailSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> resp) {
                        mView.stockoutVerifyByGoodInfoIdDetailFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void stockoutSave(RequestStockoutSaveBean bean) {
        // The result arrives typed as StockoutSaveBean in both the success and the failure
        // callback.
        mService.stockoutSave(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<StockoutSaveBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<StockoutSaveBean> resp) {
                        mView.stockoutSaveSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<StockoutSaveBean> resp) {
                        mView.stockoutSaveFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void checkGoods(RequestCheckGoodsBean bean) {
        // checkGoods subscribes with a raw observer, so its result reaches the view as an untyped
        // BaseResCallBack.
        mService.checkGoods(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resp) {
                        mView.checkGoodsSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resp) {
                        mView.checkGoodsFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void deleteGoods2ShopCar(Delete_Goods2ShopCarBean bean) {
        // Deletion calls the service's deleteGoods2ShopcarActive and, like getCoupon, uses
        // WithLoadingObserver with the view's Context.
        mService.deleteGoods2ShopcarActive(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resp) {
                        mView.deleteGoods2ShopCarSuccess(resp);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resp) {
                        mView.deleteGoods2ShopCarFailed(resp);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // The Throwable is forwarded unchanged to the view's shared onAllError,
                        // the same handler every request in this presenter uses.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
