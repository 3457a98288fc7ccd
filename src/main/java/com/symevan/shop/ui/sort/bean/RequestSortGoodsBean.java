/*
 * Request parameters for a goods page query: page position and size, category, keywords, sort
 * flag, brand ids and warehouse settings. It has only setters, so callers fill it field by field
 * and nothing here reads the values back.
 */
package com.symevan.shop.ui.sort.bean;

import java.util.List;

public class RequestSortGoodsBean {

    private int pageNum;
    private int pageSize;
    private String cateId;
    private String keywords;
    private int sortFlag;
    private List<Integer> brandIds;
    private int wareId;
    private boolean matchWareHouseFlag;
    /**
     * Integer rather than int, so this one field can stay null when never set, while the int
     * fields fall back to 0.
     */
    private Integer isScatteredQuantitative;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSortFlag(int sortFlag) {
        this.sortFlag = sortFlag;
    }

    public void setBrandIds(List<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public void setIsScatteredQuantitative(Integer isScatteredQuantitative) {
        this.isScatteredQuantitative = isScatteredQuantitative;
    }
}
