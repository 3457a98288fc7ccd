/*
 * A smaller view and presenter pair covering only two requests, category data returned as a string
 * and the brands of a category id, each answered through its own success or failure view callback.
 */
package com.symevan.shop.ui.sort.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;

public interface SortForTitleContract {
    interface View extends BaseView {
        void getSortDataSuccess(BaseResCallBack<String> bean);

        void getSortDataFailed(BaseResCallBack<String> bean);

        void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> bean);

        void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> bean);

    }

    interface Presenter {


        void getSortData();

        void getSortBrand(String cateId);

    }
}
