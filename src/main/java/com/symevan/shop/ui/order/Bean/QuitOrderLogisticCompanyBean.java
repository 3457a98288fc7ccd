/*
 * Read-only pair of an express code and its display name, with getters only.
 */
package com.symevan.shop.ui.order.Bean;

public class QuitOrderLogisticCompanyBean {

    private String expressCode;
    private String expressName;

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressName() {
        return expressName;
    }
}
