/*
 * Names one item for evaluation by tid, skuId and storeId, each set through its own setter.
 */
package com.symevan.shop.ui.order.Bean;

public class RequestEvaluationBean {

    private String tid;
    private String skuId;
    private String storeId;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
