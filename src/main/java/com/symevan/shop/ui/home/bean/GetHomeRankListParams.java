/*
 * Request parameter holding one showType string, set but never read back here.
 */
package com.symevan.shop.ui.home.bean;

public class GetHomeRankListParams {

    private String showType;

    public void setShowType(String showType) {
        this.showType = showType;
    }
}
