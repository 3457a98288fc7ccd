/*
 * Wraps one GetAddressBean, stored by reference by the constructor in a public field.
 */
package com.symevan.shop.ui.home.event;

import com.symevan.shop.ui.info_set.Bean.GetAddressBean;

public class AddressListClickEvent {
    public GetAddressBean getAddressBean;

    public AddressListClickEvent(GetAddressBean getAddressBean) {
        this.getAddressBean = getAddressBean;
    }
}
