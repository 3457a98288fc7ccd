/*
 * Carries a chosen map point together with its province, city and area codes as public fields set
 * by the constructor, so that a selected address can be passed on as an event.
 */
package com.symevan.shop.ui.info_set.event;

import com.baidu.mapapi.search.core.PoiInfo;

public class AddressSelectedEvent {
    public PoiInfo poiInfo;
    public String provinceCode;
    public String cityCode;
    public String areaCode;

    public AddressSelectedEvent(PoiInfo poiInfo, String provinceCode, String cityCode, String areaCode) {
        this.poiInfo = poiInfo;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }
}
