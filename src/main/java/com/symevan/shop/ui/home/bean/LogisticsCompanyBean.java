/*
 * Holds one LogisticsCompanyVOListBean borrowed from LogisticsCompanyListBean, so any field change
 * in that type also changes what this bean carries.
 */
package com.symevan.shop.ui.home.bean;

public class LogisticsCompanyBean {

    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO;

    public LogisticsCompanyListBean.LogisticsCompanyVOListBean getLogisticsInfoVO() {
        return logisticsInfoVO;
    }

    public void setLogisticsInfoVO(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO) {
        this.logisticsInfoVO = logisticsInfoVO;
    }
}
