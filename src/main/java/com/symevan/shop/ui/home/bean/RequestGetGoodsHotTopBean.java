/*
 * Wraps a single int category id, which is 0 until set.
 */
package com.symevan.shop.ui.home.bean;

public class RequestGetGoodsHotTopBean {
    private int cateId;

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }
}
