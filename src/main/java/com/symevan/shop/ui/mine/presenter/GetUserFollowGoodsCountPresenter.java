/*
 * Backs the user's own screen with five independent requests. Each is sent through mService, bound
 * to the view's lifecycle, and answered by a WithoutLoadingObserver that forwards success and
 * failure to a matching view callback and any Throwable to onAllError. The methods share no state
 * and need no particular order. Order-count results go to GetUserOrderStatusCountView, so
 * getUserOrderStatusCount works only if the view also implements that interface.
 */
package com.symevan.shop.ui.mine.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.mine.Bean.CheckUserIsCompany;
import com.symevan.shop.ui.mine.Bean.GetRecommendGoodsParams;
import com.symevan.shop.ui.mine.Bean.GetUserGoodsFollowBean;
import com.symevan.shop.ui.mine.Bean.GetUserOrderStatusCount;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.mine.Bean.UserInfoBean;
import com.symevan.shop.ui.mine.contract.GetUserFollowGoodsCountContract;

/**
 * 我的：收藏/优惠券数量、用户信息、推荐商品、企业用户校验、订单各状态数量
 */
public class GetUserFollowGoodsCountPresenter extends BasePresenter<GetUserFollowGoodsCountContract.View> implements GetUserFollowGoodsCountContract.Presenter {

    public GetUserFollowGoodsCountPresenter(GetUserFollowGoodsCountContract.View view) {
        super(view);
    }

    @Override
    public void getUserGoodsFollowCount() {
        // This service call takes no request bean, so nothing from the caller shapes this request.
        mService.getUserGoodsFollowCount()
                .compose(mView.<BaseResCallBack<GetUserGoodsFollowBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GetUserGoodsFollowBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GetUserGoodsFollowBean> data) {
                        mView.getUserGoodsFollowCountSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GetUserGoodsFollowBean> data) {
                        mView.getUserGoodsFollowCountFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Like the follow-count request, this call takes no arguments, and its results reach the
        // view through getUserInfoSuccess or getUserInfoFailed.
        mService.getUserInfo()
                .compose(mView.<BaseResCallBack<UserInfoBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserInfoBean> data) {
                        mView.getUserInfoSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserInfoBean> data) {
                        mView.getUserInfoFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getRecommendGoods() {
        // Always asks for page 0 with a page size of 100. The values are fixed here, so this
        // method never requests a later page.
        GetRecommendGoodsParams params = new GetRecommendGoodsParams(0, 100);
        mService.getRecommendGoods(params)
                .compose(mView.<BaseResCallBack<RecommendBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<RecommendBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RecommendBean> data) {
                        mView.getRecommendGoodsSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RecommendBean> data) {
                        mView.getRecommendGoodsFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void checkUserIsCompany(String userId) {
        // userId goes to the service unchanged; a null or empty id is not checked here.
        mService.checkUserIsCompany(userId)
                .compose(mView.<BaseResCallBack<CheckUserIsCompany>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CheckUserIsCompany>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckUserIsCompany> data) {
                        mView.checkUserIsCompanySuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckUserIsCompany> data) {
                        mView.checkUserIsCompanyFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getUserOrderStatusCount() {
        //订单数量回调在 GetUserOrderStatusCountView 上
        final GetUserFollowGoodsCountContract.GetUserOrderStatusCountView orderStatusView =
                (GetUserFollowGoodsCountContract.GetUserOrderStatusCountView) mView;
        // The cast above runs before the request, so a view without GetUserOrderStatusCountView
        // fails with ClassCastException before anything is sent. orderStatusView is a final local
        // so the observer can capture it.
        mService.getUserOrderStatusCount()
                .compose(mView.<BaseResCallBack<GetUserOrderStatusCount>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GetUserOrderStatusCount>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GetUserOrderStatusCount> data) {
                        orderStatusView.getUserOrderStatusCountSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GetUserOrderStatusCount> data) {
                        orderStatusView.getUserOrderStatusCountFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Errors go to mView.onAllError, as with every other request here, not to
                        // the order-count interface.
                        mView.onAllError(e);
                    }
                });
    }
}
