/*
 * Sends the requests behind the followed-goods screen: loading the followed list, adding a goods
 * to the shop car, removing it again, unfollowing a goods and clearing goods that are no longer
 * available. Every method follows one path: it calls the matching mService endpoint, passes the
 * stream through the view's bindToLifecycleR transformer, then subscribes an observer whose
 * onSuccess, onFail and onAllError forward the result to the matching view method. The inherited
 * mView and mService are the only shared state. The presenter keeps none of the results, so the
 * view must hold on to whatever it needs from each callback.
 */
package com.symevan.shop.ui.mine.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.api.NoParamsRequestBean;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.symevan.shop.ui.mine.contract.GetUserFollowGoodsContract;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;

/**
 * 收藏的商品：列表、加减购物车、取消收藏、清除失效商品
 */
public class GetUserFollowGoodsPresenter extends BasePresenter<GetUserFollowGoodsContract.View> implements GetUserFollowGoodsContract.Presenter {

    /**
     * The view is handed to BasePresenter, which is where the mView used by every callback below
     * comes from.
     */
    public GetUserFollowGoodsPresenter(GetUserFollowGoodsContract.View view) {
        super(view);
    }

    @Override
    public void getUserGoodsFollow(NoParamsRequestBean requestBean) {
        // The list fetch uses an observer with no getContext override, unlike delGoodsFollow and
        // delNoHaveGoods. A failed response reaches getUserGoodsFollowFailed with its response
        // wrapper, while a thrown error goes to the shared onAllError.
        mService.getUserGoodsFollow(requestBean)
                .compose(mView.<BaseResCallBack<UserFollowGoodsBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<UserFollowGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserFollowGoodsBean> data) {
                        mView.getUserGoodsFollowSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserFollowGoodsBean> data) {
                        mView.getUserGoodsFollowFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void goods2ShopcarActive(Follow_Goods2ShopCarBean requestBean) {
        // The raw BaseResCallBack type means the view receives only the response wrapper, with no
        // typed payload.
        mService.goods2ShopcarActive(requestBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.goods2ShopcarActiveSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.goods2ShopcarActiveFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean shopCarRequestBean) {
        // Same flow as goods2ShopcarActive but with a Delete_Goods2ShopCarBean. Each call
        // subscribes on its own, so the add and remove requests share no state here.
        mService.deleteGoods2ShopcarActive(shopCarRequestBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.deleteGoods2ShopcarActiveSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.deleteGoods2ShopcarActiveFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void delGoodsFollow(DelectedFollowGoodsBean delectedFollowGoodsBean) {
        // Unfollowing uses WithLoadingObserver, which asks for a Context through getContext; the
        // override below supplies it.
        mService.delGoodsFollow(delectedFollowGoodsBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.delGoodsFollowSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.delGoodsFollowFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Read through mView at the moment it is asked for, so the Context always
                    // belongs to the view this presenter was built with.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void delNoHaveGoods() {
        // Takes no arguments, so nothing on the client side picks which goods are cleared. The
        // view learns only success or failure, through delNoHaveGoodsSuccess or
        // delNoHaveGoodsFailed.
        mService.delNoHaveGoods()
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.delNoHaveGoodsSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.delNoHaveGoodsFailed(data);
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
