/*
 * Declares the callbacks for saving a new address, editing an existing one and querying address
 * four-names, plus the presenter calls that start each request. Saving and editing take the same
 * request bean type.
 */
package com.symevan.shop.ui.info_set.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.info_set.Bean.FourAddressBean;
import com.symevan.shop.ui.info_set.Bean.RequestAddressFourNameBean;
import com.symevan.shop.ui.info_set.Bean.RequestSaveAddressBean;

import java.util.List;

public interface SaveAddressContract {
    interface View extends BaseView {
        void saveAddressSuccess(BaseResCallBack baseResCallBack);

        void saveAddressFailed(BaseResCallBack baseResCallBack);

        void editAddressSuccess(BaseResCallBack baseResCallBack);

        void editAddressFailed(BaseResCallBack baseResCallBack);

        /**
         * The four-name query returns a typed list inside the wrapper, unlike save and edit, whose
         * wrappers carry no declared payload type.
         */
        void queryAddressFourNameSuccess(BaseResCallBack<List<FourAddressBean>> listBaseResCallBack);
        void queryAddressFourNameFailed(BaseResCallBack<List<FourAddressBean>> listBaseResCallBack);
    }

    interface Presenter {
        void saveAddress(RequestSaveAddressBean requestSaveAddressBean);

        void editAddress(RequestSaveAddressBean requestSaveAddressBean);

        void queryAddressFourName(RequestAddressFourNameBean requestAddressFourNameBean);
    }
}
