/*
 * Shows the trade items passed in the Intent extra tradeItems as a vertical list, with a title
 * giving their count and a back button that closes the screen. initUi binds the views first,
 * because every later step reads the titleBar or recyclerView fields.
 */
package com.symevan.shop.ui.order.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.adapter.GoodsListAdapter;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.List;

/**
 * 商品清单（订单或退款单的全部商品和赠品）
 */
public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Must run before titleBar or recyclerView is touched; until then both fields are null.
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // The extra is cast without a check. A missing extra yields null, and an extra that is not
        // a List throws ClassCastException here.
        List<OrderDetailBean.TradeItemsBean> tradeItems = (List<OrderDetailBean.TradeItemsBean>) getIntent().getSerializableExtra("tradeItems");
        // A null list counts as zero items; with three items the title reads 商品清单（共3件）.
        titleBar.setTitle("商品清单（共" + (tradeItems == null ? 0 : tradeItems.size()) + "件）");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GoodsListAdapter(this, tradeItems));
    }
}
