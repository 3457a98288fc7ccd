/*
 * Cart screen presenter: each method sends one service request and passes its outcome to the view,
 * with no state kept between calls. Every request is composed with the view's bindToLifecycleR,
 * then success and failure responses go to that method's own Success and Failed callbacks, while
 * thrown errors all go to the shared onAllError. Typed observers declare the response body, raw
 * ones leave it untyped. The presenter enforces no order between calls; any sequence, such as a
 * stock query before a commit, is set by the caller.
 */
package com.symevan.shop.ui.shopcar.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.home.bean.CheckHomeFlagBean;
import com.symevan.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.bean.AginGetShopcarGoodsActiveBean;
import com.symevan.shop.ui.shopcar.bean.ChangeGoodsCountBean;
import com.symevan.shop.ui.shopcar.bean.CheckActiveStockForStockUpBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.bean.GoodsStockBena;
import com.symevan.shop.ui.shopcar.bean.RequestCheckActiveStockForStockUpBean;
import com.symevan.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.symevan.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.symevan.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.symevan.shop.ui.shopcar.bean.RequestUpdateAddressBean;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.ui.shopcar.contract.GetShopCarDataContract;

import java.util.List;

/**
 * 购物车：列表、勾选、数量、删除、移入关注、库存校验与结算
 */
public class GetShopcarDataPresenter extends BasePresenter<GetShopCarDataContract.View> implements GetShopCarDataContract.Presenter {

    public GetShopcarDataPresenter(GetShopCarDataContract.View view) {
        super(view);
    }

    @Override
    public void getShopcarGoodsList(RequestShopcarDataBean params) {
        // Body is a ShopcarDataBean, the model that MoneyDetailPopWidget formats and whose rows
        // carry the local display flags.
        mService.getShopcarGoodsList(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<ShopcarDataBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ShopcarDataBean> res) {
                mView.getShopcarGoodsListSuccess(res);
            }

            // The failure callback gets the response object rather than a Throwable, so the view
            // can read what came back.
            @Override
            protected void onFail(BaseResCallBack<ShopcarDataBean> res) {
                mView.getShopcarGoodsListFailed(res);
            }

            // A thrown error goes only to onAllError, so getShopcarGoodsListFailed is not called
            // in that case and the view must also handle the shared path.
            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getShopcarGoodsActive(AginGetShopcarGoodsActiveBean params) {
        // Returns the same ShopcarDataBean type as the list request but takes an
        // AginGetShopcarGoodsActiveBean and reports through its own callbacks, so the view can
        // tell the two answers apart.
        mService.getShopcarGoodsActive(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<ShopcarDataBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ShopcarDataBean> res) {
                mView.getShopcarGoodsActiveSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<ShopcarDataBean> res) {
                mView.getShopcarGoodsActiveFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getShopCarGoodsCount() {
        // Same endpoint as GetShopCarGoodsCountPresenter.getShopCarGoodsCount, with lower-case
        // callback names here.
        mService.getShopCarGoodsCount().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<ShopCarNumBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ShopCarNumBean> res) {
                mView.getShopCarGoodsCountSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<ShopCarNumBean> res) {
                mView.getShopCarGoodsCountFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void goods2ShopcarActive(Follow_Goods2ShopCarBean params) {
        // Same endpoint as AddGoodsToShopCarPresenter.replaceGoodsToShopCar and
        // FindSimilarPresenter.goods2ShopcarActive; the body is untyped.
        mService.goods2ShopcarActive(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.goods2ShopcarActiveSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.goods2ShopcarActiveFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getUserAddressList() {
        // Calls getAllAddress and takes no parameters; the body is a list of GetAddressBean.
        mService.getAllAddress().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<List<GetAddressBean>>() {
            @Override
            protected void onSuccess(BaseResCallBack<List<GetAddressBean>> res) {
                mView.getUserAddressListSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<List<GetAddressBean>> res) {
                mView.getUserAddressListFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void updateChooseAddress(RequestUpdateAddressBean params) {
        // Untyped result, so the view only learns whether the update succeeded, failed or threw.
        mService.updateChooseAddress(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.updateChooseAddressSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.updateChooseAddressFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void queryGoodsStock(RequestGoodsStockBean params) {
        // Calls queryGoodsStock2, not an endpoint named queryGoodsStock. The body is a
        // GoodsStockBena, whose BoodsInfosBean rows are what CommitGoodsDialog lists.
        mService.queryGoodsStock2(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsStockBena>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsStockBena> res) {
                mView.queryGoodsStockSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsStockBena> res) {
                mView.queryGoodsStockFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void changeGoodsCount(ChangeGoodsCountBean params) {
        // Takes a ChangeGoodsCountBean and returns an untyped body, so any new count has to come
        // from a later list request or from the view's own state.
        mService.changeGoodsCount(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.changeGoodsCountSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.changeGoodsCountFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void shopcarGoods2Follow(Delete_Goods2ShopCarBean params) {
        // Takes Delete_Goods2ShopCarBean, the same parameter type as deleteGoods2ShopcarActive;
        // the two differ only in endpoint and callbacks.
        mService.shopcarGoods2Follow(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.shopcarGoods2FollowSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.shopcarGoods2FollowFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void commitShopcarGoods(RequestCommitGoodsBean params) {
        // Takes a RequestCommitGoodsBean; the untyped result gives the view only success, failure
        // or error.
        mService.commitShopcarGoods(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.commitShopcarGoodsSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.commitShopcarGoodsFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                // New requests should keep this three-callback pattern so thrown errors keep
                // reaching onAllError.
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean params) {
        // Shares its parameter type with shopcarGoods2Follow, so one built request can go to
        // either call.
        mService.deleteGoods2ShopcarActive(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack res) {
                mView.deleteGoods2ShopcarActiveSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack res) {
                mView.deleteGoods2ShopcarActiveFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getIsStockUp() {
        // No parameters; the body is a plain String that the view has to interpret.
        mService.getIsStockUp().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<String>() {
            @Override
            protected void onSuccess(BaseResCallBack<String> res) {
                mView.getIsStockUpSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<String> res) {
                mView.getIsStockUpFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void checkAddressIsFeer(CheckAddressIsFeerBean params) {
        // Takes a CheckAddressIsFeerBean; the body is an Integer.
        mService.checkAddressIsFeer(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<Integer>() {
            @Override
            protected void onSuccess(BaseResCallBack<Integer> res) {
                mView.checkAddressIsFeerSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<Integer> res) {
                mView.checkAddressIsFeerFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getShopCarGoodsCouponsList(RequestShopcarDataBean params) {
        // Uses the same RequestShopcarDataBean type as the list request; the body is a list of
        // CouponBean.
        mService.getShopCarGoodsCouponsList(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<List<CouponBean>>() {
            @Override
            protected void onSuccess(BaseResCallBack<List<CouponBean>> res) {
                mView.getShopCarGoodsCouponsListSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<List<CouponBean>> res) {
                mView.getShopCarGoodsCouponsListFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void getCheckHomeFlag(RequestCheckHomeFlagBean params) {
        // Takes a RequestCheckHomeFlagBean and returns a CheckHomeFlagBean.
        mService.getCheckHomeFlag(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<CheckHomeFlagBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<CheckHomeFlagBean> res) {
                mView.getCheckHomeFlagSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<CheckHomeFlagBean> res) {
                mView.getCheckHomeFlagFailed(res);
            }

            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }

    @Override
    public void editGoodsActive(String goodsInfoId, int selectStatus) {
        // The only method here that takes plain values: a goods row id and an int status, passed
        // straight to the service without a request bean.
        mService.editGoodsActive(goodsInfoId, selectStatus).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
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
    public void checkActiveStockForStockUp(RequestCheckActiveStockForStockUpBean params) {
        // Takes a RequestCheckActiveStockForStockUpBean and returns a
        // CheckActiveStockForStockUpBean.
        mService.checkActiveStockForStockUp(params).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<CheckActiveStockForStockUpBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<CheckActiveStockForStockUpBean> res) {
                mView.checkActiveStockForStockUpSuccess(res);
            }

            @Override
            protected void onFail(BaseResCallBack<CheckActiveStockForStockUpBean> res) {
                mView.checkActiveStockForStockUpFailed(res);
            }

            // As elsewhere, a thrown error skips checkActiveStockForStockUpFailed and reaches only
            // onAllError.
            @Override
            protected void onAllError(Throwable mException) {
                mView.onAllError(mException);
            }
        });
    }
}
