/*
 * Feeds a ViewPager2 with refund list pages from a list the caller builds, one fragment per page,
 * in list order.
 */
package com.symevan.shop.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.symevan.shop.ui.order.fragment.DrawbackFragment;

import java.util.List;

public class DrawbackViewpagerAdapter extends FragmentStateAdapter {
    private List<DrawbackFragment> fragmentList;

    public DrawbackViewpagerAdapter(@NonNull FragmentActivity fragmentActivity, List<DrawbackFragment> list) {
        super(fragmentActivity);
        this.fragmentList = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt fragment at that index instead of creating a new one.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id follows the page index, not the fragment in it.
        return position;
    }

}
