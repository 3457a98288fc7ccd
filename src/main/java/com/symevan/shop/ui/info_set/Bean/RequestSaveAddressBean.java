/*
 * Gathers the fields of a delivery address to be saved: address id, consignee name and number,
 * default marker, province, city and area each as id and name, twon id and name, street address
 * and coordinates. Every field has only a setter.
 */
package com.symevan.shop.ui.info_set.Bean;

public class RequestSaveAddressBean {

    private String deliveryAddressId;
    private String consigneeName;
    private String consigneeNumber;
    /**
     * Same int type as isDefaltAddress in GetAddressBean, so the value can be copied across
     * without conversion.
     */
    private int isDefaltAddress;
    /**
     * Region ids are ints here, unlike the String ids in GetAddressBean, so an id that is never
     * set is 0 rather than null.
     */
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    /**
     * The twon id stays a String while the province, city and area ids are ints.
     */
    private String twonId;
    private String twonName;
    private String deliveryAddress;
    private String lat;
    private String lng;

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneeNumber(String consigneeNumber) {
        this.consigneeNumber = consigneeNumber;
    }

    public void setIsDefaltAddress(int isDefaltAddress) {
        this.isDefaltAddress = isDefaltAddress;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setTwonId(String twonId) {
        this.twonId = twonId;
    }

    public void setTwonName(String twonName) {
        this.twonName = twonName;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
