/*
 * Carries the request body for creating a return order: the trade id, the items being returned,
 * the refund price and points, and a warehouse id with its match flag. It is a plain holder with
 * paired getters and setters and no checks, so every field other than the flag may be null or zero
 * until set.
 */
package com.symevan.shop.ui.order.Bean;

import java.util.List;

public class RequestNewQuitOrderInfoBean {
    private List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems;
    /**
     * Starts false here, unlike the order-list request where it starts true, so callers must set
     * it to change that.
     */
    private boolean matchWareHouseFlag = false;
    private int wareId;
    private FindCompletedBean.ReturnPointsBean returnPoints;
    private FindCompletedBean.ReturnPriceBean returnPrice;
    private String tid;

    public List<ApplyRefundGoodsInfoBean.TradeItemsBean> getReturnItems() {
        return returnItems;
    }

    public void setReturnItems(List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems) {
        this.returnItems = returnItems;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public FindCompletedBean.ReturnPointsBean getReturnPoints() {
        return returnPoints;
    }

    public void setReturnPoints(FindCompletedBean.ReturnPointsBean returnPoints) {
        this.returnPoints = returnPoints;
    }

    public FindCompletedBean.ReturnPriceBean getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(FindCompletedBean.ReturnPriceBean returnPrice) {
        this.returnPrice = returnPrice;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
