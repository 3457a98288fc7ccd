/*
 * Hosts two favorites tabs, goods and video, as fragments that share one container and are
 * switched with hide and show transactions. initData wires the title bar, reuses or creates both
 * fragments, and shows the goods tab. Tab clicks recolor the two labels and show the matching
 * fragment. currentFragment records the visible tab, so the title bar's right action, which flips
 * isOperation, reaches that fragment's showOperatorBottom.
 */
package com.symevan.shop.ui.mine.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.mine.fragment.UserCollectGoodsFragment;
import com.symevan.shop.ui.mine.fragment.UserCollectVideoFragment;
import com.symevan.shop.util.StringUtil;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

/**
 * 收藏
 */
public class UserCollectActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    private int allCount;
    @BindView(R.id.label_collect_goods)
    CustomLabel mLabelCollectGoods;
    @BindView(R.id.label_collect_video)
    CustomLabel mLabelCollectVideo;
    private UserCollectGoodsFragment collectGoodsFragment;
    private UserCollectVideoFragment collectVideoFragment;
    /**
     * Set only by the two show methods. The right-title handler reads it to choose which fragment
     * to notify.
     */
    private BaseFragment currentFragment;
    /**
     * Starts false. It is flipped on each right-title click and passed to the visible fragment.
     */
    private boolean isOperation = false;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_user_collect;
    }


    @Override
    protected void initUi() {
        // Binding runs before super.initUi() so the annotated views are assigned before the base
        // class's setup runs.
        ButterKnife.bind(this);
        super.initUi();

    }

    @Override
    protected void initData() {
        allCount = StringUtil.parseSafeNum(getIntent().getStringExtra("followCount"));
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTitleClick() {
                // Each click flips the mode and sets the matching right title, then forwards the
                // new value. If currentFragment is neither type, nothing is forwarded.
                if (isOperation) {
                    isOperation = false;
                    titleBar.setRightTitle("管理");
                } else {
                    isOperation = true;
                    titleBar.setRightTitle("完成");
                }
                if (currentFragment instanceof  UserCollectGoodsFragment) {
                    ((UserCollectGoodsFragment) currentFragment).showOperatorBottom(isOperation);
                } else if (currentFragment instanceof UserCollectVideoFragment) {
                    ((UserCollectVideoFragment) currentFragment).showOperatorBottom(isOperation);
                }
            }

        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The FragmentManager restores added fragments when the activity is recreated, so each
        // fragment is first looked up by its tag. A new instance is added only when none is found,
        // which keeps duplicates out of the container.
        if (collectGoodsFragment == null) {
            collectGoodsFragment = (UserCollectGoodsFragment) fragmentManager.findFragmentByTag("collect_goods");
        }
        if (collectGoodsFragment == null) {
            collectGoodsFragment = new UserCollectGoodsFragment();
            transaction.add(R.id.container, collectGoodsFragment, "collect_goods");
        }
        if (collectVideoFragment == null) {
            collectVideoFragment = (UserCollectVideoFragment) fragmentManager.findFragmentByTag("collect_video");
        }
        if (collectVideoFragment == null) {
            collectVideoFragment = new UserCollectVideoFragment();
            transaction.add(R.id.container, collectVideoFragment, "collect_video");
        }
        // The adds and the initial hide and show share one transaction, so a single commit adds
        // both fragments and shows the goods tab.
        showCollectGoodsFragment(transaction);
    }

    /**
     * A click on the label or on its surrounding layout selects a tab. The chosen label gets a red
     * background with white text, the other is reset to white with black text, and the matching
     * fragment is shown in a fresh transaction.
     */
    @OnClick({R.id.label_collect_goods, R.id.layout_collect_goods, R.id.label_collect_video, R.id.layout_collect_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.label_collect_goods:
            case R.id.layout_collect_goods:
                mLabelCollectGoods.setColor(getResources().getColor(R.color.color_primary_red));
                mLabelCollectGoods.setTextColor(getResources().getColor(R.color.white));
                mLabelCollectVideo.setColor(getResources().getColor(R.color.white));
                mLabelCollectVideo.setTextColor(getResources().getColor(R.color.black));
                showCollectGoodsFragment(getSupportFragmentManager().beginTransaction());
                break;
            case R.id.label_collect_video:
            case R.id.layout_collect_video:
                mLabelCollectVideo.setColor(getResources().getColor(R.color.color_primary_red));
                mLabelCollectVideo.setTextColor(getResources().getColor(R.color.white));
                mLabelCollectGoods.setColor(getResources().getColor(R.color.white));
                mLabelCollectGoods.setTextColor(getResources().getColor(R.color.black));
                showCollectVideoFragment(getSupportFragmentManager().beginTransaction());
                break;
        }
    }

    /**
     * Hides both fragments so that exactly one is visible after the following show. Both fields
     * must be non-null, which initData ensures before the first call.
     */
    private void hideAll(FragmentTransaction transaction) {
        transaction.hide(collectGoodsFragment);
        transaction.hide(collectVideoFragment);
    }

    /**
     * commitAllowingStateLoss does not throw when the activity's state is already saved, but such
     * a switch may be lost on restore. currentFragment is updated so later title-bar clicks reach
     * this fragment.
     */
    private void showCollectGoodsFragment(FragmentTransaction transaction) {
        hideAll(transaction);
        transaction.show(collectGoodsFragment);
        transaction.commitAllowingStateLoss();
        currentFragment = collectGoodsFragment;
    }

    private void showCollectVideoFragment(FragmentTransaction transaction) {
        hideAll(transaction);
        transaction.show(collectVideoFragment);
        transaction.commitAllowingStateLoss();
        currentFragment = collectVideoFragment;
    }


    public void setTitleBar() {

    }

}
