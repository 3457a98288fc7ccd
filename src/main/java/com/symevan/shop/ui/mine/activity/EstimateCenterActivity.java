/*
 * Shows an action bar and a three-tab pager of review lists, labelled from mSubjectLableList.
 * initUi binds the views. initData sets the title text and builds the fragments, pager adapter and
 * TabLayout through setTabListData and initTabLayout, so it needs the views bound first. A tab
 * listener switches each tab's custom text view between the selected and unselected text styles.
 * setTabListData gives the first tab the unselected style once setup is done. The pager adapter
 * takes its titles and count from the label list and its pages from the activity's
 * mTabFragmentList field.
 */
package com.symevan.shop.ui.mine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.mine.fragment.EndEstimateFragment;
import com.symevan.shop.ui.mine.fragment.ServiceEstimateFragment;
import com.symevan.shop.ui.mine.fragment.WaitEstimateFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *Description 评价中心
 */
public class EstimateCenterActivity extends BaseActivity {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.order_viewpager)
    ViewPager orderViewpager;
    /**
     * Tab labels. The size of this list is the page count the pager reports.
     */
    private List<String> mSubjectLableList = Arrays.asList(
            "待评价", "服务评价", "已评价");
    private List<BaseFragment> mTabFragmentList;
    @Override
    protected int initContentLayout() {
        return R.layout.act_estimate_center;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("评价中心");
        setTabListData();
    }

    private void setTabListData() {
        // Clears any earlier fragment list and removes old tabs so a rebuild starts empty.
        if (mTabFragmentList != null) {
            mTabFragmentList.clear();
        }
        tlTabLayout.removeAllTabs();
        mTabFragmentList = new ArrayList<>();
        for (int i = 0; i < mSubjectLableList.size(); i++) {
            mTabFragmentList.add(new WaitEstimateFragment());
            mTabFragmentList.add(new ServiceEstimateFragment());
            mTabFragmentList.add(new EndEstimateFragment());
        }
        initTabLayout();

        /**
         * 设置字体大小
         */
        TabLayout.Tab tab = tlTabLayout.getTabAt(0);
        // Tab 0 exists once setupWithViewPager has created the tabs. The custom layout is inflated
        // only if it is missing, and its android.R.id.text1 TextView is restyled.
        if (tab.getCustomView() == null) tab.setCustomView(R.layout.tab_text_layout);
        TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
        tv.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);
    }

    /**
     * 初始化tab
     *
     */
    private void initTabLayout() {
        IndexPagerAdapter adapter = new IndexPagerAdapter(getSupportFragmentManager(),
                mSubjectLableList,
                mTabFragmentList);
        orderViewpager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive.
        orderViewpager.setOffscreenPageLimit(1);
        tlTabLayout.setupWithViewPager(orderViewpager);
        tlTabLayout.setupWithViewPager(orderViewpager, false);

        /**
         * 动态设置选中Tab字体大小
         */
        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) tab.setCustomView(R.layout.tab_text_layout);
                TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
                tv.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) tab.setCustomView(R.layout.tab_text_layout);
                TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
                tv.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * getItem reads the outer mTabFragmentList by position, while getCount and getPageTitle use
     * the label list passed in.
     */
    class IndexPagerAdapter extends FragmentPagerAdapter {
        private List<String> titleList;

        public IndexPagerAdapter(FragmentManager fm, List<String> titleList, List<BaseFragment> fragmentList) {
            super(fm);
            this.titleList = titleList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mTabFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }
}
