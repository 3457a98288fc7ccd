/*
 * Holds goodsInfoIds, starting as an empty ArrayList; the getter returns that same list, so ids
 * added through it stay in the bean.
 */
package com.symevan.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class QueryCouponBean {
    private List<String> goodsInfoIds = new ArrayList<>();
    public List<String> getGoodsInfoIds() {
        return goodsInfoIds;
    }

    public void setGoodsInfoIds(List<String> goodsInfoIds) {
        this.goodsInfoIds = goodsInfoIds;
    }

}
