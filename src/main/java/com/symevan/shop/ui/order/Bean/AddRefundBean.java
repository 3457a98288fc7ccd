/*
 * Holds a refund application, mostly set through setters. The exception is images, which callers
 * fill through the live list returned by getImages. The returned items and price reuse the types
 * from ApplyRefundGoodsInfoBean, so data loaded for the form can be copied in without conversion.
 */
package com.symevan.shop.ui.order.Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddRefundBean {

    private String tid;
    private String description;
    /**
     * Starts as an empty list and has no setter, so getImages never returns null and callers add
     * image entries to it directly.
     */
    private List<String> images = new ArrayList<>();
    private List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems;
    private ApplyRefundGoodsInfoBean.TradePriceBean returnPrice;
    /**
     * Maps String keys to Integer values, the reverse of ReturnOrderDetailBean.returnReason, which
     * maps Integer to String.
     */
    private Map<String, Integer> returnReason;
    /**
     * Primitive fields, so wareId reads 0 and the flag reads false until their setters run.
     */
    private int wareId;
    private boolean matchWareHouseFlag;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImages() {
        return images;
    }

    public void setReturnItems(List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems) {
        this.returnItems = returnItems;
    }

    public void setReturnPrice(ApplyRefundGoodsInfoBean.TradePriceBean returnPrice) {
        this.returnPrice = returnPrice;
    }

    public void setReturnReason(Map<String, Integer> returnReason) {
        this.returnReason = returnReason;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    /**
     * Each image entry carries uid, status and url, and each is set only through its setter.
     */
    public static class ImageBean {

        private String uid;
        private String status;
        private String url;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
