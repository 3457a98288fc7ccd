/*
 * Pairs the search history view and presenter: four requests, each answered by its own
 * Success/Failed pair. History comes back as a list of strings and hot searches as a
 * HotSearchBean, while the delete and add callbacks carry an untyped BaseResCallBack.
 */
package com.symevan.shop.ui.home.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.home.bean.AddSearchBean;
import com.symevan.shop.ui.home.bean.HotSearchBean;

import java.util.List;

public interface GetUserSearchHistoryContract {
    interface View extends BaseView {


        void getUserSearchHistorySuccess(BaseResCallBack<List<String>> BaseBean);

        void getUserSearchHistoryFailed(BaseResCallBack<List<String>> BaseBean);

        void deleteSearchHistorySuccess(BaseResCallBack BaseBean);

        void deleteSearchHistoryFailed(BaseResCallBack BaseBean);

        void addUserSearchHistorySuccess(BaseResCallBack BaseBean);

        void addUserSearchHistoryFailed(BaseResCallBack BaseBean);

        void queryHotSearchSuccess(BaseResCallBack<HotSearchBean> BaseBean);

        void queryHotSearchFailed(BaseResCallBack<HotSearchBean> BaseBean);
    }

    interface Presenter {
        void getUserSearchHistory();

        /**
         * Takes no arguments, so it cannot name a single entry to remove.
         */
        void deleteSearchHistory();

        void addUserSearchHistory(AddSearchBean bean);
        void queryHotSearch();
    }

}
