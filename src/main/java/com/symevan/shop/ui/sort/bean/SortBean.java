/*
 * Category node that can hold its child categories in goodsCateList, forming a tree of the same
 * type. ckick is the only field with a setter and marks selection; isDefault is a String, not a
 * boolean.
 */
package com.symevan.shop.ui.sort.bean;

import java.io.Serializable;
import java.util.List;

public class SortBean implements Serializable {

    private String cateId;
    private String cateName;
    private String cateImg;
    private String isDefault;
    private List<SortBean> goodsCateList;
    private boolean ckick;

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateImg() {
        return cateImg;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public List<SortBean> getGoodsCateList() {
        return goodsCateList;
    }

    public boolean isCkick() {
        return ckick;
    }

    public void setCkick(boolean ckick) {
        this.ckick = ckick;
    }
}
