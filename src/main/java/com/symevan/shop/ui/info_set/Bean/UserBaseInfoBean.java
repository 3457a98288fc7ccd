/*
 * Read-only view of a user's base profile: ids, name, birthday, gender, region ids, address,
 * contact name and phone, and a head image. Its first eleven fields match
 * RequestEditUserBaseInfoBean one for one, so an edit request can be built by passing each getter
 * into the matching setter.
 */
package com.symevan.shop.ui.info_set.Bean;

public class UserBaseInfoBean {

    private String customerId;
    private String customerDetailId;
    private String customerName;
    private String birthDay;
    private int gender;
    private String provinceId;
    private String cityId;
    private String areaId;
    private String customerAddress;
    private String contactName;
    private String contactPhone;
    /**
     * Typed as Object, so callers must check its runtime type before use; it is null if never
     * assigned.
     */
    private Object headImg;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerDetailId() {
        return customerDetailId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public int getGender() {
        return gender;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public Object getHeadImg() {
        return headImg;
    }
}
