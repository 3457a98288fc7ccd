/*
 * Reuses ClearanceAdapter with a null tag, so rows show only the labels the parent adapter binds
 * and no fallback badge is added.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;

import com.symevan.shop.ui.home.bean.HomeGoodsBean;

import java.util.List;

/**
 * 活动页 普通活动商品网格（只显示商品自身的营销标签）
 */
public class ActiveCommonAdapter extends ClearanceAdapter {

    public ActiveCommonAdapter(Context context, List<HomeGoodsBean> datas) {
        super(context, datas, (String) null);
    }
}
