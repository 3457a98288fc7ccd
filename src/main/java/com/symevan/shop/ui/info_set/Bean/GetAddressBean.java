/*
 * Carries one delivery address: consignee name and number, province, city, area and twon ids with
 * names, the street address, a default marker, a choose flag, coordinates and a check state. It is
 * Serializable, so an instance can be placed in an Intent extra or Bundle as a whole. Region ids
 * and names, coordinates and the check state have setters; the remaining fields can only be read
 * from outside the class.
 */
package com.symevan.shop.ui.info_set.Bean;

import java.io.Serializable;

public class GetAddressBean implements Serializable {

    private String deliveryAddressId;
    private String consigneeName;
    private String consigneeNumber;
    /**
     * Region ids are Strings here but ints in RequestSaveAddressBean, so copying between the two
     * needs a String-to-int conversion, and Integer.parseInt throws on a null or non-numeric id.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String areaId;
    private String areaName;
    private String twonId;
    private String twonName;
    private String deliveryAddress;
    /**
     * Kept as an int rather than a boolean, matching the int field of the same name in
     * RequestSaveAddressBean.
     */
    private int isDefaltAddress;
    private int chooseFlag;
    private String lat;
    private String lng;
    /**
     * Like chooseFlag, this has no counterpart in RequestSaveAddressBean; it stays false until
     * setCheck is called.
     */
    private boolean check;

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneeNumber() {
        return consigneeNumber;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTwonId() {
        return twonId;
    }

    public String getTwonName() {
        return twonName;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public int getIsDefaltAddress() {
        return isDefaltAddress;
    }

    public int getChooseFlag() {
        return chooseFlag;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
