/*
 * Feeds the order page's ViewPager2 a fixed list of prebuilt order fragments, one page per list
 * entry, and a null list gives no pages. Item ids equal positions, so each page's identity depends
 * only on its index.
 */
package com.symevan.shop.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.symevan.shop.ui.order.fragment.OrderFragment;

import java.util.List;

/**
 * 订单页面的ViewPager适配器
 */
public class OrderViewpagerAdapter extends FragmentStateAdapter {

    private List<OrderFragment> fragmentList;
    public OrderViewpagerAdapter(@NonNull FragmentActivity fragmentActivity, List<OrderFragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new fragment.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
