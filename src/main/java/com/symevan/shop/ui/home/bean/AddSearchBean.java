/*
 * Mutable holder pairing a search keyword with an int wareId; keyword reads null and wareId 0
 * until they are set.
 */
package com.symevan.shop.ui.home.bean;

public class AddSearchBean {
    private String keyword;
    private int wareId;
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
