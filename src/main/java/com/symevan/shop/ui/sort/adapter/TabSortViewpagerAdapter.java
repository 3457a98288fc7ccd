/*
 * Feeds a ViewPager2 with goods-list fragments the caller has already created; each page position
 * returns the fragment at the same index of the list.
 */
package com.symevan.shop.ui.sort.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.symevan.shop.ui.sort.fragment.SortGoodListFragment;

import java.util.List;

/**
 * 分类商品列表Fragment的ViewPager2适配器
 */
public class TabSortViewpagerAdapter extends FragmentStateAdapter {

    private List<SortGoodListFragment> fragmentList;

    public TabSortViewpagerAdapter(@NonNull FragmentActivity fragmentActivity, List<SortGoodListFragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The fragment instance is taken from the list rather than built here, so the list must
        // hold one fragment per page.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, 0 to count minus one, which ties each page's saved fragment
        // state to its index.
        return position;
    }
}
