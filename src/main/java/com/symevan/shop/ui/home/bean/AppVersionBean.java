/*
 * Mutable holder for six version-check values, read and written through plain getters and setters
 * with no validation or logic between them. Every field is a String except forceUpdateFlag, an
 * int, so an unset instance returns null for the strings and 0 for the flag.
 */
package com.symevan.shop.ui.home.bean;

public class AppVersionBean {
    private String androidAddress;
    private String appAddress;
    private String appSize;
    /**
     * Kept as an int rather than a boolean, so callers compare it against numbers; the class
     * itself gives no number a meaning.
     */
    private int forceUpdateFlag;
    private String latestVersion;
    private String upgradeDesc;

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getAndroidAddress() {
        return androidAddress;
    }

    public void setAndroidAddress(String androidAddress) {
        this.androidAddress = androidAddress;
    }

    public String getAppAddress() {
        return appAddress;
    }

    public void setAppAddress(String appAddress) {
        this.appAddress = appAddress;
    }

    public int getForceUpdateFlag() {
        return forceUpdateFlag;
    }

    public void setForceUpdateFlag(int forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }
}
