/*
 * Declares the address list's callbacks and the presenter calls behind them: loading all
 * addresses, deleting one, and making one the default, the latter two identified by an address
 * code string. Each request has a success and a failure callback, and both receive the response
 * wrapper.
 */
package com.symevan.shop.ui.info_set.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;

import java.util.List;

public interface GetAddressContract {


    interface GetAllAddressView extends BaseView{
        void GetAllAddressSuccess(BaseResCallBack<List<GetAddressBean>> listBaseResCallBack);
        void GetAllAddressFailed(BaseResCallBack<List<GetAddressBean>> listBaseResCallBack);

        void deleteldAddressSuccess(BaseResCallBack baseResCallBack);
        void deleteldAddressFailed(BaseResCallBack baseResCallBack);

        void setDefaultAddressSuccess(BaseResCallBack baseResCallBack);
        void setDefaultAddressFailed(BaseResCallBack baseResCallBack);
    }

    interface Presenter{
        void getAllAddress();
        void deleteldAddress(String addressCode);
        void setDefaultAddress(String addressCode);
    }
}
