/*
 * Extends HomeActiveAdapter for the home screen's horizontal activity row, keeping its rows and
 * adding a click listener typed to HomeBankBean.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;

import com.symevan.shop.ui.home.bean.HomeBankListBean;

import java.util.List;

/**
 * 首页 横向活动列表 适配器（行布局与点击同 HomeActiveAdapter）
 */
public class TabHomeHorizontalActiveAdapter extends HomeActiveAdapter {

    public TabHomeHorizontalActiveAdapter(Context context, List<HomeBankListBean.HomeBankBean> list) {
        super(context, list);
    }

    /**
     * The listener is captured by the lambda and called on every click, so it must be non-null; a
     * later call replaces the earlier bridge.
     */
    public void setClickListener(OnItemClickListener listener) {
        setOnItemClickListener(data -> listener.onItemClick(data));
    }

    public interface OnItemClickListener {
        void onItemClick(HomeBankListBean.HomeBankBean bean);
    }
}
