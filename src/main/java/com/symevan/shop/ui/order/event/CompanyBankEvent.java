/*
 * Event that carries one CompanyBankBean to subscribers through its public field.
 */
package com.symevan.shop.ui.order.event;

import com.symevan.shop.ui.order.Bean.CompanyBankBean;

public class CompanyBankEvent {
    public CompanyBankEvent(CompanyBankBean companyBankBean) {
        this.companyBankBean = companyBankBean;
    }

    public CompanyBankBean companyBankBean;
}
