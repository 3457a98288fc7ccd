/*
 * Hosts the app's five bottom tabs (home, sort, video, cart, mine) and switches between them by
 * hiding the current fragment and showing or adding the chosen one. Clicks, EventBus events and
 * the public change methods all route through showSelectTab, which sets the radio buttons, then
 * changeTab, which swaps fragments. The presenter's callbacks fill static state read elsewhere:
 * the flattened category list, the latest app version info and the cart badge count. EventBus
 * registration in initUi is paired with unregistration in onDestroy, and the version check can
 * raise an update dialog.
 */
package com.symevan.shop;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.common.XiYaYaConstant;
import com.symevan.shop.dialog.AppUpdateTipDialog;
import com.symevan.shop.launchstarter.DelayInitDispatcher;
import com.symevan.shop.net.api.ApiServiceImpl;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.task.delaytask.InitAddressTask;
import com.symevan.shop.ui.common.RegiestUMBean;
import com.symevan.shop.ui.common.UMBean;
import com.symevan.shop.ui.home.TabHomeFragment;
import com.symevan.shop.ui.home.bean.AppVersionBean;
import com.symevan.shop.ui.home.event.ShowFirstPageEvent;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.mine.Bean.UserInfoBean;
import com.symevan.shop.ui.mine.TabMineFragment;
import com.symevan.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.TabShopCarFragment;
import com.symevan.shop.ui.shopcar.contract.GetShopcarGoodsCountContract;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.shopcar.presenter.GetShopCarGoodsCountPresenter;
import com.symevan.shop.ui.sort.bean.SortBean;
import com.symevan.shop.ui.sort.fragment.TabSortFragment;
import com.symevan.shop.ui.video.TabVideoFragment;
import com.symevan.shop.util.HWUtil;
import com.symevan.shop.view.BadgeRadioButton;
import com.taobao.sophix.SophixManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<GetShopCarGoodsCountPresenter> implements GetShopcarGoodsCountContract.GetShopcarGoodsCountView, GetShopcarGoodsCountContract.UserInfoView {
    /**
     * Filled by getSortDataSuccess with the second-level categories of every top-level entry; each
     * successful call appends to it rather than replacing it.
     */
    public static List<SortBean> sortBeanList = new ArrayList();
    /**
     * Tab indices match the keys in fragmentMap and the branches in showSelectTab; initUi, the
     * click handler and the event handlers pass these values as literals.
     */
    private static final int FRAGMENT_HOME = 0;
    private static final int FRAGMENT_MINE = 4;
    private static final int FRAGMENT_SHOPCAR = 3;
    private static final int FRAGMENT_SORT = 1;
    private static final int FRAGMENT_VIDEO = 2;
    /**
     * Static copies of the latest version response and of both version names, set in
     * getAppVersionSuccess and readable from other classes.
     */
    public static AppVersionBean appVersionBean = null;
    private AppUpdateTipDialog appUpdateTipDialog;
    /**
     * Index of the tab last passed to changeTab.
     */
    private int currentIndex = 0;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime;
    /**
     * Holds one fragment per tab index; its class name also serves as the fragment manager tag, so
     * each key needs a fragment of a distinct class.
     */
    private Map<Integer, Fragment> fragmentMap = new HashMap();
    @BindView(R.id.img_back_to_top)
    ImageView imgBackToTop;
    /**
     * Lets a non-forced update dialog appear only once per activity instance; forced updates
     * ignore it.
     */
    private boolean isShowAppUpdate = true;
    /**
     * Fragment currently shown, hidden on the next tab change; null until the first changeTab.
     */
    private Fragment mCurrentFrgment;
    public static String newVersion = "";
    public static String oldVersion = "";
    @BindView(R.id.rd_home)
    RadioButton rdHome;
    @BindView(R.id.rd_mine)
    RadioButton rdMine;
    @BindView(R.id.rd_shop_car)
    BadgeRadioButton rdShopCar;
    @BindView(R.id.rd_sort)
    RadioButton rdSort;
    @BindView(R.id.rd_short_video)
    RadioButton rdVideo;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isUseTransparentStatus() {
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gaining or losing focus, and each time starts a new
        // dispatcher with a fresh InitAddressTask.
        new DelayInitDispatcher().addTask(new InitAddressTask()).start();
    }

    @Override
    protected void initUi() {
        // Views must be bound before showSelectTab touches the radio buttons below, and EventBus
        // registration here is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        super.initUi();
        // Fragments are created once here; changeTab reuses an existing fragment with the same tag
        // first, so after recreation the restored instance is used instead.
        this.fragmentMap.put(0, new TabHomeFragment());
        this.fragmentMap.put(1, new TabSortFragment());
        this.fragmentMap.put(2, new TabVideoFragment());
        this.fragmentMap.put(3, new TabShopCarFragment());
        this.fragmentMap.put(4, new TabMineFragment());
        showSelectTab(0);
        changeTab(0);
        List<String> tagList = new ArrayList<>();
        tagList.add("Test");
        // Sets a patch tag on the hot-fix manager, then asks it to query for and load a new patch.
        SophixManager.getInstance().setTags(tagList);
        SophixManager.getInstance().queryAndLoadNewPatch();
        HWUtil.readPureModeState(this);
    }

    @Override
    protected GetShopCarGoodsCountPresenter getPresenter() {
        return new GetShopCarGoodsCountPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A logged-out user gets an empty cart badge; otherwise the count is requested and arrives
        // in GetShopcarGoodsCountSuccess.
        if (XiYaYaApplicationLike.userBean == null) {
            this.rdShopCar.setNumber(0);
        } else {
            this.mPresenter.getShopCarGoodsCount();
        }
        InviteLoginBean userBean = XiYaYaApplicationLike.userBean;
        // Registers the push device token with the backend on each resume when both the user and
        // the token are present; customer id is sent as both user and customer id when available.
        if (userBean != null && XiYaYaApplicationLike.deviceToken != null) {
            RegiestUMBean umBean = new RegiestUMBean();
            umBean.setDevlceToken(XiYaYaApplicationLike.deviceToken);
            umBean.setPlatform(1);
            InviteLoginBean.CustomerVOBean customerVo = userBean.getCustomerVO();
            if (customerVo != null) {
                umBean.setUserId(customerVo.getCustomerId());
                umBean.setCustomerId(customerVo.getCustomerId());
            }
            // Both callbacks only read the response context and discard it, and errors are
            // ignored, so registration has no visible effect here.
            new ApiServiceImpl().regiestUM(umBean).subscribe(new WithoutLoadingObserver<UMBean>() {
                @Override
                protected void onSuccess(BaseResCallBack<UMBean> result) {
                    result.getContext();
                }

                @Override
                protected void onFail(BaseResCallBack<UMBean> result) {
                    result.getContext();
                }

                @Override
                protected void onAllError(Throwable e) {
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Three independent requests: category data, version check and, for a logged-in user, cart
        // count; their results come back in the callbacks further down.
        this.mPresenter.getSortData();
        this.mPresenter.getAppVersion();
        if (XiYaYaApplicationLike.userBean != null) {
            this.mPresenter.getShopCarGoodsCount();
        }
    }

    @OnClick({R.id.rd_home, R.id.rd_sort, R.id.rd_short_video, R.id.rd_shop_car, R.id.rd_mine, R.id.img_back_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back-to-top shares the home slot and only scrolls when the home fragment is current.
            case R.id.img_back_to_top /*2131296696*/:
                markTabHomeScrollToTop();
                return;
            case R.id.rd_home /*2131297091*/:
                showSelectTab(0);
                changeTab(0);
                // Home uses light status bar text; every other tab uses dark text with a 0.2
                // alpha.
                ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false).init();
                return;
            case R.id.rd_mine /*2131297092*/:
                showSelectTab(4);
                changeTab(4);
                ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
                return;
            case R.id.rd_shop_car /*2131297093*/:
                showSelectTab(3);
                changeTab(3);
                ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
                return;
            case R.id.rd_short_video /*2131297094*/:
                showSelectTab(2);
                changeTab(2);
                ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
                return;
            case R.id.rd_sort /*2131297095*/:
                showSelectTab(1);
                changeTab(1);
                ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
                return;
            default:
                return;
        }
    }

    private void resetTabUI() {
        this.rdHome.setChecked(false);
        this.rdSort.setChecked(false);
        this.rdVideo.setChecked(false);
        this.rdShopCar.setChecked(false);
        this.rdMine.setChecked(false);
    }

    /**
     * Unchecks all five buttons first so only the one for index stays checked; an index outside 0
     * to 4 leaves all unchecked.
     */
    private void showSelectTab(int index) {
        resetTabUI();
        if (index == 0) {
            this.rdHome.setChecked(true);
        } else if (index == 1) {
            this.rdSort.setChecked(true);
        } else if (index == 2) {
            this.rdVideo.setChecked(true);
        } else if (index == 3) {
            this.rdShopCar.setChecked(true);
        } else if (index == 4) {
            this.rdMine.setChecked(true);
        }
    }

    /**
     * Assumes index is a key in fragmentMap; a missing key would fail on the tag lookup.
     */
    private void changeTab(int index) {
        this.currentIndex = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String fragmentTag = this.fragmentMap.get(this.currentIndex).getClass().getName();
        Fragment fragment = this.mCurrentFrgment;
        if (fragment != null) {
            ft.hide(fragment);
        }
        // Prefers a fragment already registered under this tag, which after recreation is the
        // restored instance rather than the new map entry.
        Fragment f = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (f == null) {
            f = this.fragmentMap.get(index);
        }
        this.mCurrentFrgment = f;
        // Already added or tagged fragments are only shown; otherwise pending transactions are
        // flushed before adding into the container.
        if (this.mCurrentFrgment.isAdded() || getSupportFragmentManager().findFragmentByTag(fragmentTag) != null) {
            ft.show(this.mCurrentFrgment);
        } else {
            getSupportFragmentManager().executePendingTransactions();
            ft.add(R.id.fl, this.mCurrentFrgment, fragmentTag);
        }
        // Commits even after state is saved, so a tab switch triggered late, such as from an
        // event, does not throw.
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back key press is handled here; other keys and repeats go
        // to the default handling.
        if (keyCode != 4 || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        exit();
        return true;
    }

    private void exit() {
        // Two back presses within 2000 ms close the app. Example: a press at 10000 ms shows the
        // toast and stores 10000; a press at 11500 ms differs by 1500, so the activity finishes
        // and the process exits.
        if (System.currentTimeMillis() - this.exitTime > 2000) {
            showToast("再次点击退出应用");
            this.exitTime = System.currentTimeMillis();
            return;
        }
        finish();
        System.exit(0);
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> result) {
        // Only a non-null response with content updates the badge; failures leave the last count
        // shown.
        if (result != null && result.getContext() != null) {
            this.rdShopCar.setNumber(result.getContext().getShopCartTotal());
        }
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> result) {
    }

    @Override
    public void getAppVersionSuccess(BaseResCallBack<AppVersionBean> result) {
        if (result.getContext() != null) {
            appVersionBean = result.getContext();
            newVersion = appVersionBean.getLatestVersion();
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 16384);
                oldVersion = info.versionName;
                // Drops the dots from the server version and compares the digits with the
                // installed version code. Example: "1.2.3" becomes 123; with version code 120, 123
                // exceeds it and the dialog path runs, while a code of 123 or more returns early.
                String newVersionCompare = newVersion.replace(".", "");
                // Uses the long version code from API 28 on, cast to int, and the older int field
                // below it.
                int version = Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
                if (Long.parseLong(newVersionCompare) <= version) {
                    return;
                }
                XiYaYaConstant.NEW_APP_VERSION = newVersion;
                // Forced updates show every time; optional ones show only until isShowAppUpdate is
                // cleared after the first display.
                if (appVersionBean.getForceUpdateFlag() != 0 || this.isShowAppUpdate) {
                    if (this.appUpdateTipDialog == null) {
                        AppUpdateTipDialog appUpdateTipDialog = new AppUpdateTipDialog(this.mContext, R.style.DialogTheme, getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
                        this.appUpdateTipDialog = appUpdateTipDialog;
                    }
                    // Skipped while the dialog is already visible or the activity is closing, to
                    // avoid showing a window on a dead activity.
                    if (!this.appUpdateTipDialog.isShowing() && !isDestroyed() && !isFinishing()) {
                        this.appUpdateTipDialog.show();
                        this.isShowAppUpdate = false;
                        this.appUpdateTipDialog.setRemarkContent(appVersionBean.getUpgradeDesc());
                        this.appUpdateTipDialog.setFileSize(appVersionBean.getAppSize());
                        this.appUpdateTipDialog.setValueAndChangeUIByUpdateState(appVersionBean.getForceUpdateFlag(), appVersionBean.getAndroidAddress());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getAppVersionFailed(BaseResCallBack<AppVersionBean> result) {
    }

    @Override
    public void getSortDataSuccess(BaseResCallBack<String> result) {
        if (result.getContext() != null) {
            // Parses the JSON string into top-level categories, then copies each one's child list
            // into the static sortBeanList.
            List<SortBean> allData = (List) new Gson().fromJson(result.getContext(), new TypeToken<List<SortBean>>() {
            }.getType());
            for (int i = 0; i < allData.size(); i++) {
                for (int j = 0; j < allData.get(i).getGoodsCateList().size(); j++) {
                    sortBeanList.add((SortBean) allData.get(i).getGoodsCateList().get(j));
                }
            }
        }
    }

    @Override
    public void getSortDataFailed(BaseResCallBack<String> result) {
        showToast(result.getMessage());
    }

    @Override
    public void getUserInfoSuccess(BaseResCallBack<UserInfoBean> result) {
    }

    @Override
    public void getUserInfoFailed(BaseResCallBack<UserInfoBean> result) {
    }

    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack result) {
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack result) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        AppUpdateTipDialog appUpdateTipDialog2 = this.appUpdateTipDialog;
        // Dismisses a visible update dialog before the activity is destroyed so its window does
        // not outlive the activity.
        if (appUpdateTipDialog2 != null && appUpdateTipDialog2.isShowing()) {
            this.appUpdateTipDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Events are delivered on the main thread because the handlers change fragments and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Change2ShopCarViewEvent event) {
        changeShopCarTab();
    }

    public void changeShopCarTab() {
        showSelectTab(3);
        changeTab(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowFirstPageEvent event) {
        showSelectTab(0);
        changeTab(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowTabSortPageEvent event) {
        changeSortTab();
    }

    public void changeSortTab() {
        showSelectTab(1);
        changeTab(1);
    }

    /**
     * Swaps the home radio button for the back-to-top image when the header is hidden; they occupy
     * the same place.
     */
    public void changeTabHomeIcon(boolean showHeader) {
        if (showHeader) {
            this.rdHome.setVisibility(View.VISIBLE);
            this.imgBackToTop.setVisibility(View.GONE);
            return;
        }
        this.rdHome.setVisibility(View.GONE);
        this.imgBackToTop.setVisibility(View.VISIBLE);
    }

    public void markTabHomeScrollToTop() {
        Fragment fragment = this.mCurrentFrgment;
        if (fragment instanceof TabHomeFragment) {
            ((TabHomeFragment) fragment).scrollToTop();
        }
    }

    public void changeSortTabWithCateId(String cateId) {
        // performClick runs onViewClicked directly, so the tab switch has happened by the next
        // line; the category is opened only if the current fragment is the sort fragment.
        this.rdSort.performClick();
        Fragment fragment = this.mCurrentFrgment;
        if (fragment instanceof TabSortFragment) {
            ((TabSortFragment) fragment).showCatePage(cateId);
        }
    }

    /**
     * Lets other screens ask for a fresh cart badge count after the cart changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshShopcarGoodsCountEvent event) {
        this.mPresenter.getShopCarGoodsCount();
    }
}
