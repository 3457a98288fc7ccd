/*
 * Holds a configuration record as plain get/set pairs. It reaches BaseConfigContract.View wrapped
 * in a BaseResCallBack. Only the customer and privacy getters do more than return a field: each
 * falls back to registerContent when its own field is null. So a record that carries only
 * registration text still yields that text from all three agreement getters.
 */
package com.symevan.shop.ui.login.Bean;

public class BaseConfigBean {

    private String allSubjectColor;
    /**
     * A primitive int, so it reads 0 until set, never null.
     */
    private int baseConfigId;
    private String mobileBanner;
    private String mobileWebsite;
    private String pcBanner;
    private String pcIco;
    private String pcLogo;
    private String pcMainBanner;
    private String pcTitle;
    private String pcWebsite;
    /**
     * Also the fallback for getCustomerContent and getPrivacyContent. Changing or clearing it
     * changes what those return whenever their own fields are null.
     */
    private String registerContent;
    private String supplierWebsite;

    private String tagButtonColor;

    private String cancellationContent;

    /**
     * Left null, this makes getCustomerContent return registerContent instead. An empty string is
     * not null, so it is returned as is and no fallback happens.
     */
    private String customerContent;
    private String privacyContent;

    private String iconFlag;

    public String getCancellationContent() {
        return cancellationContent;
    }

    public void setCancellationContent(String cancellationContent) {
        this.cancellationContent = cancellationContent;
    }

    public String getIconFlag() {
        return iconFlag;
    }

    public void setIconFlag(String iconFlag) {
        this.iconFlag = iconFlag;
    }

    public String getCustomerContent() {
        // Example: customerContent null and registerContent "A" gives "A". customerContent "B"
        // gives "B" whatever registerContent holds. Both null gives null.
        return customerContent==null?registerContent:customerContent;
    }

    public void setCustomerContent(String customerContent) {
        // Passing null here brings back the fallback to registerContent.
        this.customerContent = customerContent;
    }

    public String getPrivacyContent() {
        // Same fallback as the customer getter: privacyContent null and registerContent "A" gives
        // "A", and both null gives null.
        return privacyContent==null?registerContent:privacyContent;
    }

    public void setPrivacyContent(String privacyContent) {
        // Passing null here brings back the fallback to registerContent.
        this.privacyContent = privacyContent;
    }

    public String getAllSubjectColor() {
        return allSubjectColor;
    }

    public void setAllSubjectColor(String allSubjectColor) {
        this.allSubjectColor = allSubjectColor;
    }

    public int getBaseConfigId() {
        return baseConfigId;
    }

    public void setBaseConfigId(int baseConfigId) {
        this.baseConfigId = baseConfigId;
    }

    public String getMobileBanner() {
        return mobileBanner;
    }

    public void setMobileBanner(String mobileBanner) {
        this.mobileBanner = mobileBanner;
    }

    public String getMobileWebsite() {
        return mobileWebsite;
    }

    public void setMobileWebsite(String mobileWebsite) {
        this.mobileWebsite = mobileWebsite;
    }

    public String getPcBanner() {
        return pcBanner;
    }

    public void setPcBanner(String pcBanner) {
        this.pcBanner = pcBanner;
    }

    public String getPcIco() {
        return pcIco;
    }

    public void setPcIco(String pcIco) {
        this.pcIco = pcIco;
    }

    public String getPcLogo() {
        return pcLogo;
    }

    public void setPcLogo(String pcLogo) {
        this.pcLogo = pcLogo;
    }

    public String getPcMainBanner() {
        return pcMainBanner;
    }

    public void setPcMainBanner(String pcMainBanner) {
        this.pcMainBanner = pcMainBanner;
    }

    public String getPcTitle() {
        return pcTitle;
    }

    public void setPcTitle(String pcTitle) {
        this.pcTitle = pcTitle;
    }

    public String getPcWebsite() {
        return pcWebsite;
    }

    public void setPcWebsite(String pcWebsite) {
        this.pcWebsite = pcWebsite;
    }

    public String getRegisterContent() {
        return registerContent;
    }

    public void setRegisterContent(String registerContent) {
        this.registerContent = registerContent;
    }

    public String getSupplierWebsite() {
        return supplierWebsite;
    }

    public void setSupplierWebsite(String supplierWebsite) {
        this.supplierWebsite = supplierWebsite;
    }

    public String getTagButtonColor() {
        return tagButtonColor;
    }

    public void setTagButtonColor(String tagButtonColor) {
        this.tagButtonColor = tagButtonColor;
    }
}
