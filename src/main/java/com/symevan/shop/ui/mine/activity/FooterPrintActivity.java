/*
 * Shows a two-column grid through FooterPrinterAdatper, with a title bar whose back button closes
 * the screen. initUi binds the views and sets the back handler. initData then attaches the
 * adapter, which is built from this context alone, since no data list is passed to it here.
 */
package com.symevan.shop.ui.mine.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.mine.adapter.FooterPrinterAdatper;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

/**
 * @Description 历史足迹
 */
public class FooterPrintActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    private FooterPrinterAdatper adatper;

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        adatper = new FooterPrinterAdatper(this);
        // A span count of 2 lays the items out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adatper);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_footer_printer;
    }
}
