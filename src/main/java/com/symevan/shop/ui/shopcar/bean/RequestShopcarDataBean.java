/*
 * Holds goods info ids, a warehouse id and flag, paging values and a refresh flag. The id list
 * starts empty and its getter returns the live list. The ints default to 0 and the booleans to
 * false.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestShopcarDataBean {
    private List<String> goodsInfoIds=new ArrayList<>();
    private int wareId;
    private boolean matchWareHouseFlag;
    private int pageNum;
    private int pageSize;
    private boolean isRefresh;

    public List<String> getGoodsInfoIds() {
        return goodsInfoIds;
    }

    public void setGoodsInfoIds(List<String> goodsInfoIds) {
        this.goodsInfoIds = goodsInfoIds;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * The parameter is named refresh while the field is isRefresh, so the assignment needs no this
     * qualifier. The pair isRefresh()/setRefresh() follows JavaBeans naming for a boolean property
     * called refresh.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
