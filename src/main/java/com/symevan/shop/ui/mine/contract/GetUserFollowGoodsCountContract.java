/*
 * The Presenter has five requests, but View answers only four of them with typed success and
 * failure callbacks: follow count, user info, recommended goods and the company check. Results of
 * getUserOrderStatusCount go to the separate GetUserOrderStatusCountView instead. A screen that
 * shows only order counts can therefore implement that interface alone, without the other eight
 * callbacks.
 */
package com.symevan.shop.ui.mine.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.mine.Bean.CheckUserIsCompany;
import com.symevan.shop.ui.mine.Bean.GetUserGoodsFollowBean;
import com.symevan.shop.ui.mine.Bean.GetUserOrderStatusCount;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.mine.Bean.UserInfoBean;

public interface GetUserFollowGoodsCountContract {

    interface View extends BaseView {
        void getUserGoodsFollowCountSuccess(BaseResCallBack<GetUserGoodsFollowBean> response);
        void getUserGoodsFollowCountFailed(BaseResCallBack<GetUserGoodsFollowBean> response);
        void getUserInfoSuccess(BaseResCallBack<UserInfoBean> response);
        void getUserInfoFailed(BaseResCallBack<UserInfoBean> response);
        void getRecommendGoodsSuccess(BaseResCallBack<RecommendBean> response);
        void getRecommendGoodsFailed(BaseResCallBack<RecommendBean> response);
        void checkUserIsCompanySuccess(BaseResCallBack<CheckUserIsCompany> response);
        void checkUserIsCompanyFailed(BaseResCallBack<CheckUserIsCompany> response);
    }

    interface Presenter  {
        void getUserGoodsFollowCount();
        void getUserInfo();
        void getRecommendGoods();
        /**
         * userId is passed as a plain String; NewUserContract declares the same check answered by
         * the same CheckUserIsCompany callbacks.
         */
        void checkUserIsCompany(String userId);
        void getUserOrderStatusCount();
    }

    interface GetUserOrderStatusCountView extends BaseView{
        void getUserOrderStatusCountSuccess(BaseResCallBack<GetUserOrderStatusCount> response);
        void getUserOrderStatusCountFailed(BaseResCallBack<GetUserOrderStatusCount> response);
    }

}
