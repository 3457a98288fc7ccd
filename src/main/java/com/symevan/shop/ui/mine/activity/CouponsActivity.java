/*
 * Shows the user's coupons as three tabs, one CouponsFragment per label, in a ViewPager linked to
 * a TabLayout. initUi binds the views and reads whether the screen came from the coupon centre,
 * which decides the title bar's right action. initData then builds the fragments and the adapter.
 * initData depends on initUi having run first, because ButterKnife.bind in initUi is what fills
 * the pager and tab fields.
 */
package com.symevan.shop.ui.mine.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.mine.fragment.CouponsFragment;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的优惠券：未使用 / 已使用 / 已过期
 */
public class CouponsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.order_viewpager)
    ViewPager couponViewpager;

    /**
     * Intent extra key read in initUi. When the extra is absent it defaults to false, so the
     * screen then acts as if it was not opened from the coupon centre.
     */
    public static final String ARG_FROM_COUPONS_CENTER = "ARG_FROM_COUPONS_CENTER";

    /**
     * Tab titles in display order. Each label is also passed to its fragment, and the list size
     * sets the adapter's page count to 3.
     */
    private List<String> mSubjectLabelList = Arrays.asList("未使用", "已使用", "已过期");
    private List<CouponsFragment> mTabFragmentList = new ArrayList<>();
    //从领券中心进入：再去领券时返回领券中心
    private boolean isFromCouponsCenter;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_coupons;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        isFromCouponsCenter = getIntent().getBooleanExtra(ARG_FROM_COUPONS_CENTER, false);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTitleClick() {
                // When opened from the coupon centre, this screen closes instead of starting
                // another CouponsCenterActivity. Otherwise it opens one with ARG_FROM_COUPONS set
                // to true.
                if (isFromCouponsCenter) {
                    finish();
                } else {
                    Intent intent = new Intent(CouponsActivity.this, CouponsCenterActivity.class);
                    intent.putExtra(CouponsCenterActivity.ARG_FROM_COUPONS, true);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        for (String label : mSubjectLabelList) {
            // Fragments are created up front and kept in mTabFragmentList, so getItem returns the
            // same instance for a position instead of building a new one. Every tab gets the same
            // false argument.
            mTabFragmentList.add(CouponsFragment.newInstance(label, false));
        }
        couponViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mTabFragmentList.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from the label list, so mSubjectLabelList and mTabFragmentList
                // must stay the same length, or getItem goes out of bounds.
                return mSubjectLabelList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mSubjectLabelList.get(position);
            }
        });
        // With three pages, a limit of 2 keeps every page alive from any position: from the first
        // tab, pages 2 and 3 are within two steps.
        couponViewpager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so it must come
        // after setAdapter.
        tlTabLayout.setupWithViewPager(couponViewpager);
    }
}
