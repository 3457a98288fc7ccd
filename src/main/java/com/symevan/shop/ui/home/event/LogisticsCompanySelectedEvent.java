/*
 * Pairs one entry of LogisticsCompanyListBean's nested list type with a store name string, both
 * set by the constructor into public fields.
 */
package com.symevan.shop.ui.home.event;

import com.symevan.shop.ui.home.bean.LogisticsCompanyListBean;

public class LogisticsCompanySelectedEvent {
    public LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO;
    public String storeName;


    public LogisticsCompanySelectedEvent(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO, String storeName) {
        this.logisticsInfoVO = logisticsInfoVO;
        this.storeName = storeName;
    }
}
