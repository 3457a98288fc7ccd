/*
 * Holds paging, sort and aggregation settings together with a warehouse id, a warehouse-match
 * flag, a marketing id and a brand id list for a goods query.
 */
package com.symevan.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestLookGoodsActiveBean {
    /**
     * pageNum, pageSize and sortFlag all default to 0 and are not range-checked, so a caller that
     * never calls setPageSize leaves the page size at 0.
     */
    private int pageNum;
    private int pageSize;
    private boolean cateAggFlag;
    private int sortFlag;
    private boolean matchWareHouseFlag;
    private int wareId;
    private String marketingId;
    /**
     * Starts empty and holds Integers, while CouponsInfoBean keeps brand ids as strings. Copying
     * ids across needs Integer.parseInt, for example "17" to 17, which throws
     * NumberFormatException on non-numeric text.
     */
    private List<Integer> brandIds=new ArrayList<>();

    public boolean isCateAggFlag() {
        return cateAggFlag;
    }

    public void setCateAggFlag(boolean cateAggFlag) {
        this.cateAggFlag = cateAggFlag;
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

    public int getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(int sortFlag) {
        this.sortFlag = sortFlag;
    }

    public String getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(String marketingId) {
        this.marketingId = marketingId;
    }

    public List<Integer> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(List<Integer> brandIds) {
        this.brandIds = brandIds;
    }
}
