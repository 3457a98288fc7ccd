/*
 * Shows a customer's orders split across six status tabs, each backed by its own OrderFragment in
 * a ViewPager2. initUi binds the views, registers with EventBus and reads the starting tab index
 * from the "type" extra. initData then builds the fragments, wires the TabLayout to the pager and
 * selects the tab at that index. A selection listener swaps each tab's text style between selected
 * and unselected. An ActivityFinshEvent closes the screen, and onDestroy unregisters from
 * EventBus.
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
import com.symevan.shop.ui.order.adapter.OrderViewpagerAdapter;
import com.symevan.shop.ui.order.event.ActivityFinshEvent;
import com.symevan.shop.ui.order.fragment.OrderFragment;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单状态
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    private List<OrderFragment> mTabFragmentList = new ArrayList<>();
    private OrderViewpagerAdapter adapter;
    /**
     * Index into labels of the tab shown first, from the "type" extra and defaulting to 0 (全部);
     * for example 3 opens 待支付.
     */
    private int type;
    /**
     * Tab titles in pager order. Both the fragments and the tab texts are taken from this list by
     * position, so its order fixes which fragment each tab shows.
     */
    private List<String> labels = Arrays.asList("全部", "待收货", "待发货", "待支付", "已完成", "已作废");

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without this registration onEvent never receives
        // ActivityFinshEvent.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        setTabListData();
    }

    private void setTabListData() {
        if (mTabFragmentList != null) {
            mTabFragmentList.clear();
        }
        // Starts from an empty tab strip before the mediator adds one tab per fragment.
        tlTabLayout.removeAllTabs();

        mTabFragmentList = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            mTabFragmentList.add(OrderFragment.newInstance(labels.get(i)));
        }
        initTabLayout();

        // attach() selects tab 0 before the selection listener is added, and setCurrentItem(0)
        // changes nothing, so onTabSelected never fires for that tab and its selected style is
        // applied here by hand. For any other type, the listener styles the tabs when
        // setCurrentItem switches pages.
        if (type == 0) {
            TabLayout.Tab tab = tlTabLayout.getTabAt(0);
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.tab_text_layout);
            }
            // The custom tab layout must hold a TextView with id android.R.id.text1, which
            // receives the selected and unselected text styles.
            TextView customView = tab.getCustomView().findViewById(android.R.id.text1);
            customView.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
        }


    }

    private void initTabLayout() {        // 为每一个Tab设置单独的布局
        adapter = new OrderViewpagerAdapter(this, mTabFragmentList);
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the visible one retained, so moving to a nearby
        // tab does not rebuild it.
        viewPager.setOffscreenPageLimit(2);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tlTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // The title comes from labels at the same position as the fragment the adapter
                // serves there.
                tab.setText(labels.get(position));
            }
        });
        tabLayoutMediator.attach();


        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab gets the custom text layout on first use. Both callbacks install it, so
                // either one can run first.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView customView = tab.getCustomView().findViewById(android.R.id.text1);
                customView.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView customView = tab.getCustomView().findViewById(android.R.id.text1);
                customView.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs after the listener is registered, so for a non-zero type the listener restyles both
        // the new tab and tab 0.
        viewPager.setCurrentItem(type);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_order;
    }

    /**
     * Delivered on the main thread, so finish() runs where Activity calls are allowed. Any
     * ActivityFinshEvent posted while the activity is registered closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinshEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
