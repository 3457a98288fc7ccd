/*
 * Shows the coupons passed in by the caller on two ViewPager tabs, usable and unusable, and marks
 * the usable coupon that was already chosen. initUi reads both intent extras and binds the views.
 * initData, which needs couponCodes already read, splits the coupons by status and calls
 * setTabListData. That method builds the titles and fragments, then hands them to initTabLayout.
 * The pager adapter reads the fragments straight from the activity's list, so that list must be
 * filled before the adapter is attached. A tab listener swaps the text style when the selection
 * changes.
 */
package com.symevan.shop.ui.shopcar.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.shopcar.fragment.SelectCouponFragment;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券列表页面
 */
public class SelectCouponActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.order_viewpager)
    ViewPager couponViewpager;
    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;

    /**
     * Intent key for the coupon already chosen; it may be absent, which leaves selectCouponBean
     * null and marks no coupon.
     */
    public static final String ARG_SELECT_COUPONS = "ARG_SELECT_COUPONS";
    /**
     * Intent key for the full coupon list; initData assumes it was supplied.
     */
    public static final String ARG_COUPONS = "ARG_COUPONS";
    private CouponBean selectCouponBean;
    private List<CouponBean> couponCodes;
    //可用优惠券集合
    private List<CouponBean> havePlayCouponsList = new ArrayList<>();
    //不可用的优惠券
    private List<CouponBean> noHavePlayCouponsList = new ArrayList<>();
    //tab的标签集合
    private List<String> mSubjectLabelList;
    //tab每一项下面的对应fragment集合
    private List<SelectCouponFragment> mTabFragmentList;

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        selectCouponBean = (CouponBean) getIntent().getSerializableExtra(ARG_SELECT_COUPONS);
        // Unchecked cast: the extra must be a serializable List of CouponBean, or later reads fail
        // with ClassCastException.
        couponCodes = (List<CouponBean>) getIntent().getSerializableExtra(ARG_COUPONS);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Status 0 counts as usable and any other status as unusable, so each coupon lands on
        // exactly one tab; an empty list leaves both tabs empty.
        if (couponCodes.size() > 0) {
            for (CouponBean bean : couponCodes) {
                if (bean.getStatus() == 0) {
                    havePlayCouponsList.add(bean);
                } else {
                    noHavePlayCouponsList.add(bean);
                }
            }
        }
        setTabListData();
    }

    /**
     * 设置选项卡数据
     */
    private void setTabListData() {
        //让TabFragmentList集合的内容置空
        if (mTabFragmentList != null) {
            mTabFragmentList.clear();
        }
        tlTabLayout.removeAllTabs();
        mSubjectLabelList = new ArrayList<>();
        mSubjectLabelList.add("可用优惠券");
        mSubjectLabelList.add("不可用优惠券");
        mTabFragmentList = new ArrayList<>();
        // Index of the chosen coupon in the usable list, or -1 when none was passed in. It counts
        // the entries before the first id match: for usable [A, B, C] with B chosen it stops at 1.
        // With no match it ends at the list size, here 3, one past the last row.
        int couponStatus = -1;
        if (selectCouponBean != null) {
            couponStatus = 0;
            for (CouponBean couponBean : havePlayCouponsList) {
                // Each usable coupon's id must be non-null, since equals is called on it.
                if (couponBean.getCouponId().equals(selectCouponBean.getCouponId())) {
                    break;
                }
                couponStatus++;
            }
        }
        mTabFragmentList.add(SelectCouponFragment.newInstance("可用优惠券", havePlayCouponsList, couponStatus));
        // Both fragments get the same index, though it was computed against the usable list only.
        mTabFragmentList.add(SelectCouponFragment.newInstance("不可用优惠券", noHavePlayCouponsList, couponStatus));
        initTabLayout();
        // The selection listener is only added inside initTabLayout, after the tabs exist, so the
        // first tab's selected text style is applied here directly.
        TabLayout.Tab currTab = tlTabLayout.getTabAt(0);
        // The custom view is attached lazily, and its text is read from android.R.id.text1 in
        // tab_text_layout.
        if (currTab.getCustomView() == null) {
            currTab.setCustomView(R.layout.tab_text_layout);
        }
        TextView tabTextView = (TextView) currTab.getCustomView().findViewById(android.R.id.text1);
        tabTextView.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
    }

    private void initTabLayout() {
        IndexPagerAdapter adapter = new IndexPagerAdapter(getSupportFragmentManager(), mSubjectLabelList);
        couponViewpager.setAdapter(adapter);
        // There are two pages and a limit of one on each side, so both fragments stay created.
        couponViewpager.setOffscreenPageLimit(1);
        tlTabLayout.setupWithViewPager(couponViewpager);
        // Rebuilds the tabs with autoRefresh off, so the TabLayout does not follow later adapter
        // data changes.
        tlTabLayout.setupWithViewPager(couponViewpager, false);
        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView tabTextView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                tabTextView.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView tabTextView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                tabTextView.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Serves fragments by position from the activity's mTabFragmentList and titles from titleList.
     * Both lists hold two entries in the same order, usable first, and getCount relies on them
     * matching.
     */
    class IndexPagerAdapter extends FragmentPagerAdapter {
        private List<String> titleList;

        public IndexPagerAdapter(FragmentManager fm, List<String> titleList) {
            super(fm);
            this.titleList = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            //当前显示的设置为主view，其他的显示为普通view
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Leaves out the super call, so pages moving out of range are not detached by the base
         * adapter.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_select_coupon;
    }

}
