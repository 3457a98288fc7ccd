/*
 * Wraps the home goods list as shared GoodsInfoBean entries, and its getter returns the stored
 * list itself.
 */
package com.symevan.shop.ui.home.bean;

import com.symevan.shop.ui.common.bean.GoodsInfoBean;

import java.util.List;

public class HomeGoodsBean {

    private List<GoodsInfoBean> goodsInfos;

    public List<GoodsInfoBean> getGoodsInfos() {
        return goodsInfos;
    }
}
