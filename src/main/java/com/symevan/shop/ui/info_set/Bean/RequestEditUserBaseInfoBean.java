/*
 * Write-only counterpart of UserBaseInfoBean: it carries the same eleven fields (customer and
 * detail ids, name, birthday, gender, three region ids, address, contact name and phone) but has
 * no headImg and offers only setters. Values are assigned one by one, and nothing in this class
 * reads them back.
 */
package com.symevan.shop.ui.info_set.Bean;

public class RequestEditUserBaseInfoBean {

    private String customerId;
    private String customerDetailId;
    private String customerName;
    private String birthDay;
    /**
     * An int, so a gender that is never set stays 0 rather than null.
     */
    private int gender;
    private String provinceId;
    private String cityId;
    private String areaId;
    private String customerAddress;
    private String contactName;
    private String contactPhone;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerDetailId(String customerDetailId) {
        this.customerDetailId = customerDetailId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
