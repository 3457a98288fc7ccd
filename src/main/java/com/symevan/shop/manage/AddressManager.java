/*
 * Eagerly created singleton that holds province, city and area lists plus a code-to-message map,
 * all filled by init() through PropertiesUtill from the application context. The getters hand back
 * the held references, so callers see whatever init() last stored. Until init() runs, the three
 * lists are empty and requestCodeMap is null; the observer classes check for that null before
 * looking up messages.
 */
package com.symevan.shop.manage;

import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.info_set.Bean.JsonAddressBean;
import com.symevan.shop.util.PropertiesUtill;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressManager {
    private AddressManager() {
    }
    public List<JsonAddressBean> provinceList = new ArrayList<>();
    public List<JsonAddressBean> cityList = new ArrayList<>();
    public List<JsonAddressBean> areaList = new ArrayList<>();
    /**
     * Stays null until init(); WithLoadingObserver and its sibling observers check for null before
     * calling get.
     */
    public Map<String,String> requestCodeMap;
    private static final AddressManager single = new AddressManager();

    //静态工厂方法
    public  static AddressManager getInstance() {
        return single;

    }

    public void init() {
        requestCodeMap = PropertiesUtill.getProperties(XiYaYaApplicationLike.getContext());
        areaList = PropertiesUtill.getAddressList2Json(XiYaYaApplicationLike.getContext(),
                "areas.json");
        cityList = PropertiesUtill.getAddressList2Json(XiYaYaApplicationLike.getContext(),
                "cities.json");
        provinceList = PropertiesUtill.getAddressList2Json(XiYaYaApplicationLike.getContext(),
                "provinces.json");
    }


    public List<JsonAddressBean> getProvinces() {
        return provinceList;
    }

    public List<JsonAddressBean> getCitys() {
        return cityList;
    }

    public List<JsonAddressBean> getAreas() {
        return areaList;
    }


    public Map<String, String> getRequestCodeMap(){
        return requestCodeMap;
    }

}
