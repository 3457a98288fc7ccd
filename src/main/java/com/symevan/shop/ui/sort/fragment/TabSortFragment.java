/*
 * Runs a category screen: a horizontal strip of categories above a ViewPager2 that holds one
 * SortGoodListFragment page per category, plus filters that apply to the current page. The filters
 * are a third-level category popup, a loose/quantitative toggle and a brand picker. initAction
 * asks the presenters for the cart count, the category tree and preset search words.
 * getSortDataSuccess flattens the tree into sortBeans and builds one page per entry, so strip
 * index, page index and list index all match. onPageSelect keeps the strip, filter icons and
 * popups in step with the page. Filter choices live in maps keyed by page position, and
 * preTopItemClickPosition tells click handlers which page to act on.
 */
package com.symevan.shop.ui.sort.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.home.activity.SearchActivity;
import com.symevan.shop.ui.home.bean.PreHostSearchBean;
import com.symevan.shop.ui.home.contract.FirstPageContract;
import com.symevan.shop.ui.home.presenter.FirstPagePresenter;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.sort.adapter.TabSortTopAdapter;
import com.symevan.shop.ui.sort.adapter.TabSortViewpagerAdapter;
import com.symevan.shop.ui.sort.bean.CouponsGoodsBean;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.SortBean;
import com.symevan.shop.ui.sort.bean.SortGoodsBean;
import com.symevan.shop.ui.sort.bean.ThreeCateBean;
import com.symevan.shop.ui.sort.contract.GoodsListContract;
import com.symevan.shop.ui.sort.popwindow.BrandPickerWidget;
import com.symevan.shop.ui.sort.popwindow.ThreeSortPopWindow;
import com.symevan.shop.ui.sort.presenter.GoodsListPresenter;
import com.symevan.shop.util.DensityUtils;
import com.symevan.shop.view.BadgeImageView;
import com.symevan.shop.view.CustomPopupView;
import com.symevan.shop.view.recyclerview.layoutmanager.CenterLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

/**
 * @description 商品分类
 */
public class TabSortFragment extends BaseFragment<GoodsListPresenter> implements GoodsListContract.View, FirstPageContract.View {
    //region 变量

    private final static int TYPE_SC = 0; //散装

    private final static int TYPE_DL = 1; //定量

    /**
     * Neither label chosen; the SC and DL icon clicks move isScatteredQuantitative between these
     * three values.
     */
    private final static int TYPE_NONE = 2; //未选择

    /**
     * Drives every scroll of the top strip, both from strip clicks and from page changes.
     */
    private CenterLayoutManager centerLayoutManager;

    @BindView(R.id.shopcar_iv)
    BadgeImageView shopcarIv;
    @BindView(R.id.sort_top_rc)
    RecyclerView sortTopRc;
    @BindView(R.id.sort_title_search_tv)
    TextView homeTitleSearchTv;
    @BindView(R.id.goods_list_viewpager)
    ViewPager2 goodsListViewpager;
    @BindView(R.id.img_sc)
    ImageView imgSC;
    @BindView(R.id.img_dl)
    ImageView imgDL;
    @BindView(R.id.img_picker)
    ImageView imgPicker;
    @BindView(R.id.tv_goods_sort)
    TextView tvThreeGoodsSort;
    private TabSortTopAdapter sortTopAdapter;
    private TabSortViewpagerAdapter indexPagerAdapter;
    /**
     * Second-level categories flattened from the server reply; index i is strip item i and page i.
     */
    private List<SortBean> sortBeans = new ArrayList<>();
    private List<SortGoodListFragment> mTabFragmentList = new ArrayList<>();

    private FirstPagePresenter firstPagePresenter;
    private List<PreHostSearchBean.PresetSearchTermsVOBean> presetSearchTermsVO;

    /**
     * Stays -1 until the first page is selected; handlers check for >= 0 before indexing the lists
     * with it.
     */
    private int preTopItemClickPosition = -1;
    /**
     * Set once the category request returns, whether it succeeded or failed; showCatePage jumps at
     * once only after that.
     */
    private boolean hasInitData;
    // 分类二级跳转
    private String cateId;
    private BrandPickerWidget sortPickerWidget;
    /**
     * Third-level id of the last brand request, compared with threeCateId to decide whether a new
     * request is needed.
     */
    private String isRequestThreeCateId;
    /**
     * Id of the checked third-level category on the current page; used for brand requests and
     * passed to the page fragment.
     */
    private String threeCateId;
    private CustomPopupView popupView;

    /**
     * Brand list cached per page position by getSortBrandSuccess.
     */
    private Map<Integer, List<GoodsBrandBean.GoodsBrandVOSBean>> brandsMap = new HashMap<>();
    /**
     * Brand ids confirmed in the picker, per page position; removed on reset.
     */
    private Map<Integer, List<Integer>> selectBrandsMap = new HashMap<>();
    /**
     * SC/DL mode chosen per page position, restored by onPageSelect.
     */
    private Map<Integer, Integer> dataSelectedModeMap = new HashMap<>();
    private int isScatteredQuantitative = TYPE_NONE; //0为散装，1为定量
    @BindView(R.id.img_brand_picker)
    ImageView imgBrandPicker;

    //高亮时间控制
    private int countdownTimerCount;
    private final static long MILLIS_IN_FUTURE = 86400000L; //一天
    /**
     * The hint changes every 4 seconds, so the one-day timer runs for about 21600 ticks.
     */
    private final static long COUNTDOWN_INTERVAL = 4000L;

    @BindView(R.id.top_show_view)
    View top_show_view;

    //endregion 变量

    //region 倒计时

    CountDownTimer countDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNTDOWN_INTERVAL) {

        @Override
        public void onTick(long millisUntilFinished) {
            // The timer is started only when the word list is non-empty, so the modulo in
            // showHotSearch never divides by zero.
            showHotSearch();
        }

        @Override
        public void onFinish() {
            // After the day runs out the hint stops rotating.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    };

    //endregion 倒计时

    //region 初始化

    @Override
    protected GoodsListPresenter getPresenter() {
        // The second presenter is created here alongside the main one; initAction uses it to load
        // the hot search words.
        firstPagePresenter = new FirstPagePresenter(this);
        return new GoodsListPresenter(this);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Pads top_show_view for the status bar and uses light status bar text.
        ImmersionBar.with(this)
                .titleBar(top_show_view)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();

        centerLayoutManager = new CenterLayoutManager(getRContext());
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sortTopRc.setLayoutManager(centerLayoutManager);
        sortTopAdapter = new TabSortTopAdapter(getRContext(), sortBeans);
        // A strip click only scrolls and changes the page; the resulting onPageSelected call
        // updates strip selection and filters.
        sortTopAdapter.setItemClickListener(((bean, position) -> {
            centerLayoutManager.smoothScrollToPosition(sortTopRc, new RecyclerView.State(), position);
            goodsListViewpager.setCurrentItem(position);
        }));

        sortTopRc.setAdapter(sortTopAdapter);

        // The adapter shares mTabFragmentList, which stays empty until getSortDataSuccess fills it
        // and notifies.
        indexPagerAdapter = new TabSortViewpagerAdapter(getActivity(), mTabFragmentList);
        goodsListViewpager.setAdapter(indexPagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        goodsListViewpager.setOffscreenPageLimit(3);
        goodsListViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                onPageSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onDestroy() {
        //页面销毁时停止倒计时
        if (countDownTimer != null) {
            // Nulling the field also lets onFinish see that the timer is gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Before data loads, the id is only stored so getSortDataSuccess can open that page; after
     * loading it jumps at once, and an unknown id opens page 0.
     */
    public void showCatePage(String cateId) {
        if (TextUtils.isEmpty(cateId)) return;

        this.cateId = cateId;
        if (hasInitData) {
            int index = getIndexByCateId(cateId);
            System.out.println("xs, index =" + index);

            centerLayoutManager.smoothScrollToPosition(sortTopRc, new RecyclerView.State(), index);
            goodsListViewpager.setCurrentItem(index);
        }
    }

    /**
     * Linear search for the first entry with this id. For example, ids [a, b, c] with "c" gives 2,
     * and "z" gives 0.
     */
    private int getIndexByCateId(String cateId) {
        int index = 0;
        boolean isFind = false;
        for (int i = 0; i < sortBeans.size(); i++) {
            if (sortBeans.get(i).getCateId().equals(cateId)) {
                isFind = true;
                index = i;
                break;
            }
        }
        if (isFind) {
            return index;
        } else {
            return 0;
        }
    }

    /**
     * viewpager页面切换
     */
    private void onPageSelect(int pos) {
        // Set first, because the mode and brand lookups below and every click handler read it.
        preTopItemClickPosition = pos;
        if (!hasInitData) { //数据未初始化时延迟滚动
            // Selections that arrive before hasInitData is set, such as the jump made inside
            // getSortDataSuccess, scroll the strip after a 200 ms delay rather than at once.
            new Handler().postDelayed(() -> {
                centerLayoutManager.smoothScrollToPosition(sortTopRc, new RecyclerView.State(), pos);
            }, 200);
        } else {
            centerLayoutManager.smoothScrollToPosition(sortTopRc, new RecyclerView.State(), pos);
        }

        // Updates the strip's selected item to match the page.
        sortTopAdapter.changePosition(pos);

        //预置下tab ui
        boolean isClick = false;
        // Makes sure one third-level child is checked: the first checked child wins, otherwise the
        // first child is checked. With no children, threeCateId keeps the previous page's value.
        if (sortBeans.get(pos).getGoodsCateList().size() > 0) {
            for (int i = 0; i < sortBeans.get(pos).getGoodsCateList().size(); i++) {
                if (sortBeans.get(pos).getGoodsCateList().get(i).isCkick()) {
                    threeCateId = sortBeans.get(pos).getGoodsCateList().get(i).getCateId();
                    isClick = true;
                    break;
                }
            }
            if (!isClick) {
                sortBeans.get(pos).getGoodsCateList().get(0).setCkick(true);
                threeCateId = sortBeans.get(pos).getGoodsCateList().get(0).getCateId();
            }
        }
        setThreeSortName(pos);
        hidePickerPop();//切换页面后关闭PICKER

        //处理DL、SC
        Integer showMode = dataSelectedModeMap.get(preTopItemClickPosition);
        // null means this page has never had a mode chosen, so both labels show as normal.
        if (showMode == null || showMode == TYPE_NONE) {
            //数据未赋值,显示默认
            isScatteredQuantitative = TYPE_NONE;
            showLabelSCHighlight(false);
            showLabelDLHighlight(false);
        } else {
            if (showMode == TYPE_DL) {
                isScatteredQuantitative = TYPE_DL;
                showLabelSCHighlight(false);
                showLabelDLHighlight(true);
            } else if (showMode == TYPE_SC) {
                isScatteredQuantitative = TYPE_SC;
                showLabelSCHighlight(true);
                showLabelDLHighlight(false);
            }
        }

        //处理品牌筛选
        List<Integer> selectBrandList = selectBrandsMap.get(preTopItemClickPosition);
        // Any stored entry lights the brand icon; only reset removes the entry.
        if (selectBrandList != null) {
            showPickerHighlight(true);
        } else {
            showPickerHighlight(false);
        }
    }

    /**
     * 设置SC 高亮，普通
     */
    private void showLabelSCHighlight(boolean isSC) {
        if (isSC) {
            imgSC.setImageResource(R.drawable.icon_sc_highlight);
        } else {
            imgSC.setImageResource(R.drawable.icon_sc_normal);
        }
    }

    /**
     * 设置dl 高亮，普通
     */
    private void showLabelDLHighlight(boolean isDL) {
        if (isDL) {
            imgDL.setImageResource(R.drawable.icon_dl_highlight);
        } else {
            imgDL.setImageResource(R.drawable.icon_dl_normal);
        }
    }

    /**
     * 设置picker 高亮，普通
     */
    private void showPickerHighlight(boolean isPicker) {
        if (isPicker) {
            imgBrandPicker.setImageResource(R.drawable.icon_brand_picker_highlight);
        } else {
            imgBrandPicker.setImageResource(R.drawable.icon_brand_picker_normal);
        }
    }

    @OnClick({R.id.img_picker, R.id.img_dl, R.id.img_sc, R.id.shopcar_iv, R.id.rl_search, R.id.tv_goods_sort, R.id.img_brand_picker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_picker:
            case R.id.tv_goods_sort: {
                // A new popup is built on each click. Choosing item n checks only n, updates the
                // label and tells the current page to reload with that id.
                ThreeSortPopWindow threeSortPopWindow = new ThreeSortPopWindow(getActivity());
                threeSortPopWindow.setOnItemClickListener(((bean, position) -> {
                    threeSortPopWindow.dismiss();
                    for (int i = 0; i < sortBeans.get(preTopItemClickPosition).getGoodsCateList().size(); i++) {
                        if (i == position) {
                            sortBeans.get(preTopItemClickPosition).getGoodsCateList().get(position).setCkick(true);
                            threeCateId = sortBeans.get(preTopItemClickPosition).getGoodsCateList().get(position).getCateId();
                        } else {
                            sortBeans.get(preTopItemClickPosition).getGoodsCateList().get(i).setCkick(false);
                        }
                    }
                    setThreeSortName(preTopItemClickPosition);
                    // The label is read after setThreeSortName, so the page receives the new name.
                    mTabFragmentList.get(preTopItemClickPosition).setDataShow(threeCateId, tvThreeGoodsSort.getText().toString());
                }));
                threeSortPopWindow.setOnDismissListener(() -> {
                    imgPicker.setImageResource(R.drawable.icon_down2);
                });

                // The popup opens only once a page is selected, but the arrow flips up regardless;
                // the dismiss listener flips it back.
                if (preTopItemClickPosition >= 0) {
                    threeSortPopWindow.updateData(sortBeans.get(preTopItemClickPosition).getGoodsCateList());
                    threeSortPopWindow.show(tvThreeGoodsSort);
                }
                imgPicker.setImageResource(R.drawable.icon_arrow_up);
                break;
            }
            case R.id.img_sc: {
                // SC click: NONE becomes SC, SC becomes NONE, DL becomes SC with both icons
                // swapped. The result is pushed to the page and stored for it.
                if (isScatteredQuantitative == TYPE_NONE) {
                    isScatteredQuantitative = TYPE_SC;
                    showLabelSCHighlight(true);
                } else if (isScatteredQuantitative == TYPE_SC) {
                    isScatteredQuantitative = TYPE_NONE;
                    showLabelSCHighlight(false);
                } else if (isScatteredQuantitative == TYPE_DL) {
                    isScatteredQuantitative = TYPE_SC;
                    showLabelSCHighlight(true);
                    showLabelDLHighlight(false);
                }

                if (preTopItemClickPosition >= 0) {
                    mTabFragmentList.get(preTopItemClickPosition).setShowMode(isScatteredQuantitative);
                    dataSelectedModeMap.put(preTopItemClickPosition, isScatteredQuantitative);
                }
                hidePickerPop();//切换后关闭PICKER

                break;
            }
            case R.id.img_dl: {
                // Mirror of the SC case: NONE becomes DL, DL becomes NONE, SC becomes DL.
                if (isScatteredQuantitative == TYPE_NONE) {
                    isScatteredQuantitative = TYPE_DL;
                    showLabelDLHighlight(true);
                } else if (isScatteredQuantitative == TYPE_DL) {
                    isScatteredQuantitative = TYPE_NONE;
                    showLabelDLHighlight(false);
                } else if (isScatteredQuantitative == TYPE_SC) {
                    isScatteredQuantitative = TYPE_DL;
                    showLabelSCHighlight(false);
                    showLabelDLHighlight(true);
                }
                if (preTopItemClickPosition >= 0) {
                    mTabFragmentList.get(preTopItemClickPosition).setShowMode(isScatteredQuantitative);
                    dataSelectedModeMap.put(preTopItemClickPosition, isScatteredQuantitative);
                }
                hidePickerPop();//切换后关闭PICKER

                break;
            }
            case R.id.img_brand_picker: {
                //筛选品牌
                if (threeCateId == null) break;
                // A new third-level id always triggers a request. For the same id, this page's
                // cached list is shown, or requested if the page has none.
                if (!threeCateId.equals(isRequestThreeCateId)) {
                    isRequestThreeCateId = threeCateId;
                    mPresenter.getSortBrand(threeCateId);
                } else {
                    List<GoodsBrandBean.GoodsBrandVOSBean> brands = brandsMap.get(preTopItemClickPosition);
                    if (brands == null) {
                        //请求接口
                        mPresenter.getSortBrand(threeCateId);
                    } else {
                        showPickerPop(brands);
                    }
                }
                hidePickerPop();
                break;
            }
            case R.id.rl_search: {
                //搜索页面
                String content = homeTitleSearchTv.getText().toString();
                // The search page receives the hint currently shown, under the "name" extra.
                Intent intent = new Intent(getRContext(), SearchActivity.class);
                intent.putExtra("name", content);
                startActivity(intent);
                break;
            }
            case R.id.shopcar_iv: {
                // Switches to the cart tab only when the host is MainActivity.
                if (getActivity() != null && getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).changeShopCarTab();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 显示品牌
     */
    private void showPickerPop(List<GoodsBrandBean.GoodsBrandVOSBean> brandVOSBeans) {
        // The widget and popup are built once and reused. The listener is replaced on each show,
        // and its callbacks read preTopItemClickPosition when they run.
        if (sortPickerWidget == null)
            sortPickerWidget = new BrandPickerWidget(getActivity());
        sortPickerWidget.setClickListener(new BrandPickerWidget.OnPickerClickListener() {
            @Override
            public void onResetListener() {
                hidePickerPop();
                // Reset clears the stored selection, and the page receives null to drop its brand
                // filter.
                selectBrandsMap.remove(preTopItemClickPosition);
                showPickerHighlight(false);
                mTabFragmentList.get(preTopItemClickPosition).setBrandList(null);
            }

            @Override
            public void closeListener() {
                hidePickerPop();
            }

            @Override
            public void onConfirmListener(List<Integer> brandIds) {
                hidePickerPop();
                // An empty confirmation is still stored, but it leaves the icon normal.
                selectBrandsMap.put(preTopItemClickPosition, brandIds);
                if (brandIds.size() == 0) {
                    showPickerHighlight(false);
                } else {
                    showPickerHighlight(true);
                }
                mTabFragmentList.get(preTopItemClickPosition).setBrandList(brandIds);
            }
        });
        if (popupView == null) {
            // The panel enters from the right at four fifths of the screen width; a 1080 px screen
            // gives 864 px.
            popupView = new CustomPopupView(getActivity())
                    .color(getResources().getColor(R.color.white))
                    .gravity(Gravity.RIGHT)
                    .width((int) (DensityUtils.getScreenW(getActivity()) * 4.0 / 5.0))
                    .setContentView(sortPickerWidget);
        }
        // Pre-checks the brands chosen earlier on this page; null when there are none.
        List<Integer> brands = selectBrandsMap.get(preTopItemClickPosition);
        sortPickerWidget.setSelectBrands(brands);
        sortPickerWidget.updateData(brandVOSBeans);

        popupView.showWithView(goodsListViewpager);
    }

    private void hidePickerPop() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    /**
     * 页面隐藏时关闭品牌筛选弹窗
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes the brand panel whenever this fragment is hidden.
        if (hidden) {
            hidePickerPop();
        }
    }

    /**
     * 处理三级分类显示name
     */
    private void setThreeSortName(int pos) {
        // Shows the name of the first checked child; the label is left unchanged if none is
        // checked.
        for (int i = 0; i < sortBeans.get(pos).getGoodsCateList().size(); i++) {
            SortBean sortBean = sortBeans.get(pos).getGoodsCateList().get(i);
            if (sortBean.isCkick()) {
                tvThreeGoodsSort.setText(sortBean.getCateName());
                break;
            }
        }
    }

    @Override
    protected void initAction() {
        //查询购物车数据
        mPresenter.getShopCarGoodsCount();
        //查分分类数据
        mPresenter.getSortData();
        //热门搜索词
        firstPagePresenter.getPreHotSearch();
    }

    //endregion 初始化

    //region 购物车

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> response) {
        // The badge shows the cart total only when the reply has a body.
        if (response.getContext() != null) {
            shopcarIv.setNumber(response.getContext().getShopCartTotal());
        }
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> response) {

    }

    //endregion 购物车

    @Override
    public void getSortDataSuccess(BaseResCallBack<String> response) {
        if (response.getContext() != null) {
            // A TypeToken is needed because the element type of a generic List is erased at
            // runtime.
            Type listType = new TypeToken<List<SortBean>>() {
            }.getType();
            List<SortBean> sortBeanList = new Gson().fromJson(response.getContext(), listType);
            for (int i = 0; i < sortBeanList.size(); i++) {
                SortBean sortBean = sortBeanList.get(i);
                //跳过默认分类
                if (TextUtils.isEmpty(sortBean.getIsDefault()) || !sortBean.getIsDefault().equals("YES")) {
                    // Only the children of each top-level entry become tabs, and entries whose
                    // isDefault is "YES" are skipped. With tops A (default) and B (children b1,
                    // b2), the tabs are b1 and b2.
                    for (int j = 0; j < sortBean.getGoodsCateList().size(); j++) {
                        SortBean sortBean2_ = sortBean.getGoodsCateList().get(j);
                        sortBeans.add(sortBean2_);
                    }
                }
            }
            if (sortBeans.size() > 0) {
                int showIndex = 0;
                // cateId holds a jump request that showCatePage stored before the data arrived.
                if (!TextUtils.isEmpty(cateId)) {
                    showIndex = getIndexByCateId(cateId);
                    System.out.println("xs, request showIndex =" + showIndex);
                }

                // Marks the strip item to show first.
                sortBeans.get(showIndex).setCkick(true);
                sortTopAdapter.notifyDataSetChanged();

                // Page 0's first child is checked and its name is labelled even when showIndex is
                // not 0; onPageSelect relabels when the page changes.
                if (sortBeans.get(0).getGoodsCateList().size() > 0) {
                    sortBeans.get(0).getGoodsCateList().get(0).setCkick(true);
                }
                setThreeSortName(0);
                for (int i = 0; i < sortBeans.size(); i++) {
                    // One page per flattened category, in the same order as sortBeans.
                    mTabFragmentList.add(SortGoodListFragment.newInstance(sortBeans.get(i)));
                }

                if (mTabFragmentList.size() > 0) {
                    // 刷新分类
                    indexPagerAdapter.notifyDataSetChanged();
                }

                if (showIndex != 0) {
                    goodsListViewpager.setCurrentItem(showIndex);
                }
            }
            // Set after the pages are built, and also when the reply yielded no categories.
            hasInitData = true;
        }
    }

    @Override
    public void getSortDataFailed(BaseResCallBack<String> response) {
        // Failure also counts as initialised, so later showCatePage calls jump directly.
        hasInitData = true;
    }

    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> response) {
        if (response.getContext() != null) {
            List<GoodsBrandBean.GoodsBrandVOSBean> brands = response.getContext().getGoodsBrandVOS();
            //需缓存品牌列表
            brandsMap.put(preTopItemClickPosition, brands);
            if (brands != null) {
                showPickerPop(brands);
            } else {
                showToast("没有品牌信息");
            }
        }
    }

    /**
     * isRequestThreeCateId was already updated, so the next click for the same id finds no cached
     * list and requests again.
     */
    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> response) {

    }

    @Override
    public void getSortAllGoodsSuccess(BaseResCallBack<SortGoodsBean> response) {

    }


    @Override
    public void getSortAllGoodsFailed(BaseResCallBack<SortGoodsBean> response) {

    }

    @Override
    public void getSortGoodsListSuccess(BaseResCallBack<ThreeCateBean> response) {

    }

    @Override
    public void getSortGoodsListFailed(BaseResCallBack<ThreeCateBean> response) {

    }

    /**
     * The counter is bumped before use, so the first tick shows the word at index 1. With 3 words
     * the sequence is 1, 2, 0, 1, ...
     */
    private void showHotSearch() {
        countdownTimerCount++;
        int index = countdownTimerCount % presetSearchTermsVO.size();
        homeTitleSearchTv.setText(presetSearchTermsVO.get(index).getPresetSearchKeyword());
    }

    @Override
    public void getPreHotSearchSuccess(BaseResCallBack<PreHostSearchBean> response) {
        if (response.getContext() != null) {
            presetSearchTermsVO = response.getContext().getPresetSearchTermsVO();
            if (presetSearchTermsVO != null && presetSearchTermsVO.size() > 0) {
                // Starts the rotation only when there is at least one preset word.
                countDownTimer.start();
            }
        }
    }

    @Override
    public void getPreHotSearchFailed(BaseResCallBack<PreHostSearchBean> response) {

    }

    @Override
    public void getCouponsGoodsSuccess(BaseResCallBack<List<CouponsGoodsBean>> response) {

    }

    @Override
    public void getCouponsGoodsFailed(BaseResCallBack<List<CouponsGoodsBean>> response) {

    }


    @Override
    public void onBaseServerError(HttpException exception, ServerErrorEntity errorException, String url) {

    }
}
