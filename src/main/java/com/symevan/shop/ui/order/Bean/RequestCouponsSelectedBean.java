/*
 * Request holding a warehouse id, a match flag and a list of coupon code ids.
 */
package com.symevan.shop.ui.order.Bean;

import java.util.ArrayList;
import java.util.List;

public class RequestCouponsSelectedBean {

    private int wareId;
    private boolean matchWareHouseFlag;
    /**
     * Starts empty and has no setter. Callers add ids through the list returned by
     * getCouponCodeIds, and the list stays empty if none are added.
     */
    private List<String> couponCodeIds = new ArrayList<>();

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public List<String> getCouponCodeIds() {
        return couponCodeIds;
    }
}
