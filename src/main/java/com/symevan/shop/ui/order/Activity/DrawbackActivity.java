/*
 * Refund and after-sale list with six status tabs, each backed by a DrawbackFragment in a
 * ViewPager2. initUi binds the views and wires the back button. initData builds one fragment per
 * label, sets the adapter, links tabs to pages with TabLayoutMediator and swaps the text style
 * when the selection changes. labels is the single source of tab order: fragment i is built from
 * labels[i] and tab i shows labels[i], so adding a status there adds both a page and a tab.
 */
package com.symevan.shop.ui.order.Activity;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.order.adapter.DrawbackViewpagerAdapter;
import com.symevan.shop.ui.order.fragment.DrawbackFragment;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 退款/售后列表
 */
public class DrawbackActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    /**
     * Fixed-size list; each string is passed to DrawbackFragment.newInstance, so renaming a label
     * also changes what that fragment receives.
     */
    private List<String> labels = Arrays.asList("全部", "待审核", "已拒绝", "待退款", "已完成", "已取消");

    @Override
    protected int initContentLayout() {
        return R.layout.activity_drawback;
    }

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
        // One fragment per label, in label order, so fragment index and tab position always match.
        List<DrawbackFragment> fragments = new ArrayList<>();
        for (String label : labels) {
            fragments.add(DrawbackFragment.newInstance(label));
        }
        viewPager.setAdapter(new DrawbackViewpagerAdapter(this, fragments));
        // Keeps up to two pages on each side of the current one alive. For example, while tab 0 is
        // shown, pages 1 and 2 stay created.
        viewPager.setOffscreenPageLimit(2);
        // attach needs the pager to have its adapter already, which is why this comes after
        // setAdapter.
        new TabLayoutMediator(tlTabLayout, viewPager, (tab, position) -> tab.setText(labels.get(position))).attach();
        // The listener is added after attach, when tab 0 is already selected, so it never fires
        // for that first selection.
        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // That is why the first tab is styled by hand here.
        setTabStyle(tlTabLayout.getTabAt(0), R.style.TabLayoutTextSelected);
    }

    /**
     * The custom view is created on first styling and reused afterwards, so later calls change
     * only the text appearance. tab_text_layout must contain a view with id android.R.id.text1.
     */
    private void setTabStyle(TabLayout.Tab tab, int style) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_text_layout);
        }
        TextView customView = tab.getCustomView().findViewById(android.R.id.text1);
        customView.setTextAppearance(getRContext(), style);
    }
}
