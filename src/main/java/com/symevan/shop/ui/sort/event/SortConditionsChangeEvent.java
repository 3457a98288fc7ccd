/*
 * Carries a change mode, set at construction but changeable later, and an optional list of
 * selected brand ids that stays null until setBrandIDList is called.
 */
package com.symevan.shop.ui.sort.event;

import java.util.List;

public class SortConditionsChangeEvent {
    /**
     * 选择的品牌ID
     */
    private List<Integer> brandIDList;
    private int changeMode;

    public SortConditionsChangeEvent(int changeMode) {
        this.changeMode = changeMode;
    }

    public List<Integer> getBrandIDList() {
        return brandIDList;
    }

    public void setBrandIDList(List<Integer> brandIDList) {
        this.brandIDList = brandIDList;
    }

    public int getChangeMode() {
        return changeMode;
    }

    public void setChangeMode(int changeMode) {
        this.changeMode = changeMode;
    }
}
