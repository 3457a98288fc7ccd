/*
 * Request body that pairs the push device token and a platform number with the user and customer
 * ids. It has only setters, no getters.
 */
package com.symevan.shop.ui.common;

public class RegiestUMBean {

    private String devlceToken;
    private int platform;
    private String userId;
    private String customerId;

    public void setDevlceToken(String devlceToken) {
        this.devlceToken = devlceToken;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
