/*
 * Pairs four Presenter requests with success and failure callbacks on View. These are invite data
 * looked up by invite code, productWechatCode whose result payload is a plain String, app share
 * info, and the company check that GetUserFollowGoodsCountContract also declares.
 */
package com.symevan.shop.ui.mine.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.info_set.Bean.AppShareBean;
import com.symevan.shop.ui.mine.Bean.AppInviteDataBean;
import com.symevan.shop.ui.mine.Bean.CheckUserIsCompany;
import com.symevan.shop.ui.mine.Bean.RequestInviteBean;

public interface NewUserContract {

    interface View extends BaseView{
        void getInviteDataInfoSuccess (BaseResCallBack<AppInviteDataBean> response);
        void getInviteDataInfoFailed (BaseResCallBack<AppInviteDataBean> response);
        void productWechatCodeSuccess (BaseResCallBack<String> response);
        void productWechatCodeFailed (BaseResCallBack<String> response);
        //获取平台分享数据 app内部
        void getAppShareInfoSuccess(BaseResCallBack<AppShareBean> response);
        void getAppShareInfoFailed(BaseResCallBack<AppShareBean> response);
        //检查用户是否是企业用户
        void checkUserIsCompanySuccess(BaseResCallBack<CheckUserIsCompany> response);
        void checkUserIsCompanyFailed(BaseResCallBack<CheckUserIsCompany> response);
    }

    interface Presenter{
        void getInviteDataInfo(String inviteCode);
        /**
         * Takes a whole RequestInviteBean, unlike getInviteDataInfo, which takes only the bare
         * invite code.
         */
        void productWechatCode(RequestInviteBean params);
        void getAppShareInfo();
        void checkUserIsCompany(String userId);
    }
}
