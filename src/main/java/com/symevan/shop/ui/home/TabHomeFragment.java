/*
 * Builds the home tab: a refreshable list whose header view holds categories, rank sections, top
 * messages and a paged popular-recommend block, while the list body pages the daily-hot goods.
 * initAction sends all home requests at once and is reused by pull-to-refresh; each presenter
 * callback fills its own part of the header or list, and the page counters decide whether a result
 * replaces or extends what is shown. Three presenters share this view: the main one for home data,
 * one for preset search words that drive a rotating search hint, and one used here only to add
 * goods to the cart. Cart adds from list rows and from EventBus events all go through
 * addGoods2ShopCar, which refreshes the cart badge on success.
 */
package com.symevan.shop.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.ml.scan.HmsScan;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.common.bean.GoodsInfoBean;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.activity.ScanActivity;
import com.symevan.shop.ui.home.activity.SearchActivity;
import com.symevan.shop.ui.home.activity.SearchDetailActivity;
import com.symevan.shop.ui.home.adapter.HomeWellSaleAdapter;
import com.symevan.shop.ui.home.adapter.TabHomeRecommendGoodsAdapter;
import com.symevan.shop.ui.home.bean.GetHomeGoodsListParams;
import com.symevan.shop.ui.home.bean.GetHomeRankListParams;
import com.symevan.shop.ui.home.bean.GetHomeTopCategoryParams;
import com.symevan.shop.ui.home.bean.GetTopMessageListParams;
import com.symevan.shop.ui.home.bean.HomeBankListBean;
import com.symevan.shop.ui.home.bean.HomeGoodsBean;
import com.symevan.shop.ui.home.bean.HomeGoodsListBean;
import com.symevan.shop.ui.home.bean.HomeTopCategoryBean;
import com.symevan.shop.ui.home.bean.HomeTopMessageListBean;
import com.symevan.shop.ui.home.bean.PreHostSearchBean;
import com.symevan.shop.ui.home.contract.FirstPageContract;
import com.symevan.shop.ui.home.contract.TabHomeContract;
import com.symevan.shop.ui.home.contract.UserSearchGoodsContract;
import com.symevan.shop.ui.home.event.AddGoods2ShopcarEvent;
import com.symevan.shop.ui.home.event.TabHomeSortEvent;
import com.symevan.shop.ui.home.presenter.FirstPagePresenter;
import com.symevan.shop.ui.home.presenter.TabHomePresenter;
import com.symevan.shop.ui.home.presenter.UserSearchGoodsPresenter;
import com.symevan.shop.ui.home.widget.TabHomeHeaderView;
import com.symevan.shop.ui.info_set.Activity.AddressListActivity;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.util.PermissionXUtil;
import com.symevan.shop.view.BadgeImageView;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * @description 首页
 */
public class TabHomeFragment extends BaseFragment<TabHomePresenter>
        implements TabHomeContract.View, FirstPageContract.View, UserSearchGoodsContract.View {
    /**
     * Page size shared by the daily-hot list and the popular-recommend block.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.home_title_search_tv)
    TextView homeTitleSearchTv;
    @BindView(R.id.user_now_address)
    TextView userNowAddress;
    @BindView(R.id.shopcar_iv)
    BadgeImageView shopcar_iv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;

    /**
     * Added above the list rows; it holds the category grid, both rank sections, the top messages
     * and the popular-recommend goods.
     */
    private TabHomeHeaderView headerView;
    private HomeWellSaleAdapter wellSaleAdapter;
    /**
     * Backing list handed to the daily-hot adapter; cleared when page 0 arrives and appended to on
     * later pages.
     */
    private List<HomeGoodsBean> wellSaleList = new ArrayList<>();
    /**
     * Zero-based page indexes, reset to 0 by initAction and raised by one before each load-more
     * request; the success handlers read them to choose between replacing and appending.
     */
    private int wellSalePageNum = 0;
    private int recommendPageNum = 0;
    //列表是否在顶部（底部tab显示首页图标还是回到顶部）
    private boolean atTop = true;

    private FirstPagePresenter firstPagePresenter;
    private UserSearchGoodsPresenter userSearchGoodsPresenter;
    /**
     * Preset search words from the hot-search request; the timer below is started only when this
     * list has at least one entry.
     */
    private List<PreHostSearchBean.PresetSearchTermsVOBean> presetSearchTermsVO;
    /**
     * Tick counter for the hint rotation; it is never reset, so a newly loaded list continues from
     * the current count modulo its own size.
     */
    private int countdownTimerCount;
    private ActivityResultLauncher<Intent> scanLauncher;
    private ActivityResultLauncher<Intent> addressLauncher;

    //搜索框提示词 4秒轮换
    private CountDownTimer countDownTimer = new CountDownTimer(86400000L, 4000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            countdownTimerCount++;
            homeTitleSearchTv.setText(presetSearchTermsVO.get(countdownTimerCount % presetSearchTermsVO.size()).getPresetSearchKeyword());
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_tab_home;
    }

    /**
     * Creates the two secondary presenters here so they exist before initAction and the click
     * handlers use them; the returned presenter becomes mPresenter.
     */
    @Override
    protected TabHomePresenter getPresenter() {
        firstPagePresenter = new FirstPagePresenter(this);
        userSearchGoodsPresenter = new UserSearchGoodsPresenter(this);
        return new TabHomePresenter(this);
    }

    /**
     * Subscribes to EventBus (paired with the unregister in onDestroy) and registers both result
     * launchers here, because the Activity Result API requires registration before the fragment is
     * started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A scan result carries the HmsScan under ScanActivity.SCAN_RESULT; its original value
            // is opened as a search keyword in SearchDetailActivity.
            Intent data = result.getData();
            if (data != null && data.getExtras() != null) {
                Parcelable scan = data.getParcelableExtra(ScanActivity.SCAN_RESULT);
                Intent intent = new Intent(getActivity(), SearchDetailActivity.class);
                intent.putExtra("keyWord", ((HmsScan) scan).getOriginalValue());
                startActivity(intent);
            }
        });
        addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result with an "ARG_ADDRESS" extra updates the address label; backing out
            // of the address list leaves it unchanged.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                GetAddressBean address = (GetAddressBean) result.getData().getSerializableExtra("ARG_ADDRESS");
                if (address != null) {
                    userNowAddress.setText(address.getDeliveryAddress());
                }
            }
        });
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        headerView = new TabHomeHeaderView(getRContext());
        // Header rows open the detail page or add one unit to the cart; the second callback is the
        // header's own load-more for popular recommendations, which pages separately from the list
        // body.
        headerView.setListener(new TabHomeRecommendGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(GoodsInfoBean goodsInfoBean) {
                openGoodsDetail(goodsInfoBean);
            }

            @Override
            public void onShopCarClickListener(GoodsInfoBean goodsInfoBean, int position) {
                addGoods2ShopCar(goodsInfoBean.getGoodsInfoId(), 1);
            }
        }, () -> {
            recommendPageNum++;
            requestPopularRecommend();
        });

        // Daily-hot rows use the same two actions as the header rows, so both go through
        // openGoodsDetail and addGoods2ShopCar.
        wellSaleAdapter = new HomeWellSaleAdapter(getRContext(), wellSaleList);
        wellSaleAdapter.setOnItemClickListener(new HomeWellSaleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(GoodsInfoBean goodsInfoBean) {
                openGoodsDetail(goodsInfoBean);
            }

            @Override
            public void onShopCarClickListener(GoodsInfoBean goodsInfoBean, int position) {
                addGoods2ShopCar(goodsInfoBean.getGoodsInfoId(), 1);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getRContext()));
        recyclerView.setAdapter(wellSaleAdapter);
        recyclerView.addHeaderView(headerView);
        // canScrollVertically(-1) is false only at the very top; MainActivity is told only when
        // that state flips, so ordinary scrolling does not call it on every frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                boolean top = !rv.canScrollVertically(-1);
                if (top != atTop) {
                    atTop = top;
                    ((MainActivity) getActivity()).changeTabHomeIcon(top);
                }
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        // Pull-to-refresh reloads the whole page through initAction, while load-more pages only
        // the daily-hot list.
        refreshLayout.setOnRefreshListener(refresh -> initAction());
        refreshLayout.setOnLoadMoreListener(refresh -> {
            wellSalePageNum++;
            requestWellSale();
        });
    }

    @Override
    protected void initAction() {
        // Resetting both pages first makes the success handlers clear or re-initialise old data
        // instead of appending to it.
        wellSalePageNum = 0;
        recommendPageNum = 0;
        mPresenter.getSortData(new GetHomeTopCategoryParams());
        // The two rank requests differ only by showType and fill separate header sections through
        // separate callbacks.
        GetHomeRankListParams verticleParams = new GetHomeRankListParams();
        verticleParams.setShowType("VERTICAL");
        mPresenter.getRankVerticleList(verticleParams);
        GetHomeRankListParams horizontalParams = new GetHomeRankListParams();
        horizontalParams.setShowType("HORIZONTAL");
        mPresenter.getRankHorizontalList(horizontalParams);
        mPresenter.getTopMessageList(new GetTopMessageListParams());
        requestWellSale();
        requestPopularRecommend();
        // The cart badge and the preset search words are reloaded on every refresh as well.
        mPresenter.getShopCarGoodsCount();
        firstPagePresenter.getPreHotSearch();
    }

    private void requestWellSale() {
        GetHomeGoodsListParams params = new GetHomeGoodsListParams();
        params.setPageNum(wellSalePageNum);
        params.setPageSize(PAGE_SIZE);
        params.setType("EVERY_DAY_HOT");
        mPresenter.getWellSaleList(params);
    }

    private void requestPopularRecommend() {
        GetHomeGoodsListParams params = new GetHomeGoodsListParams();
        params.setPageNum(recommendPageNum);
        params.setPageSize(PAGE_SIZE);
        params.setType("POPULAR_RECOMMEND");
        mPresenter.getPopularRecommendList(params);
    }

    /**
     * Reloads only the cart badge when the tab becomes visible again, since other screens can
     * change the cart meanwhile.
     */
    @Override
    protected void initFragmentVisibleData() {
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so no tick touches the views afterwards, unsubscribes from EventBus
        // and detaches the two presenters this fragment created itself.
        countDownTimer.cancel();
        EventBus.getDefault().unregister(this);
        userSearchGoodsPresenter.deathView();
        firstPagePresenter.deathView();
        super.onDestroy();
    }

    /**
     * 回到顶部（底部tab的回到顶部按钮）
     */
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
        // Setting atTop here means the scroll listener, which compares against it, sees no change
        // after the jump and does not notify MainActivity again.
        atTop = true;
        ((MainActivity) getActivity()).changeTabHomeIcon(true);
    }

    @OnClick({R.id.home_title_search_tv, R.id.user_now_address, R.id.shopcar_iv, R.id.app_scan_iv, R.id.app_search_iv, R.id.location_iv})
    public void onViewClicked(View view) {
        // Search opens SearchActivity prefilled with the hint currently shown; scan asks for
        // camera and storage permission before launching the scanner; the address views open the
        // address list for a result; the cart icon switches MainActivity to the cart tab.
        switch (view.getId()) {
            case R.id.home_title_search_tv:
            case R.id.app_search_iv: {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("name", homeTitleSearchTv.getText().toString());
                startActivity(intent);
                break;
            }
            case R.id.app_scan_iv:
                PermissionXUtil.requestPermissionFragment(this, "扫描",
                        isSuccess -> scanLauncher.launch(new Intent(getActivity(), ScanActivity.class)),
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.user_now_address:
            case R.id.location_iv:
                addressLauncher.launch(new Intent(getActivity(), AddressListActivity.class));
                break;
            case R.id.shopcar_iv:
                ((MainActivity) getActivity()).changeShopCarTab();
                break;
            default:
                break;
        }
    }

    private void openGoodsDetail(GoodsInfoBean goodsInfoBean) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        intent.putExtra("goodsInfoId", goodsInfoBean.getGoodsInfoId());
        startActivity(intent);
    }

    private void addGoods2ShopCar(String goodsInfoId, int count) {
        // Adds to warehouse 1 with warehouse matching on; the result arrives in
        // goods2Shopcar_LookActiveSuccess or goods2Shopcar_LookActiveFailed.
        Follow_Goods2ShopCarBean bean = new Follow_Goods2ShopCarBean();
        bean.setGoodsInfoId(goodsInfoId);
        bean.setGoodsNum(count);
        bean.setMatchWareHouseFlag(true);
        bean.setWareId(1);
        userSearchGoodsPresenter.goods2Shopcar_LookActive(bean);
    }

    //魔方页面点击一级分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabHomeSortEvent event) {
        ((MainActivity) getActivity()).changeSortTabWithCateId(event.cateId);
    }

    //魔方页面加入购物车
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddGoods2ShopcarEvent event) {
        addGoods2ShopCar(event.goodsInfoId, event.count);
    }

    /**
     * Ends whichever of refresh or load-more is running after a 100 ms delay; passing noMoreData
     * true makes the footer stop offering further pages.
     */
    private void finishRefreshLayout(boolean noMoreData) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, noMoreData);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, noMoreData);
        }
    }

    @Override
    public void getSortDataSuccess(BaseResCallBack<HomeTopCategoryBean> response) {
        if (response.getContext() != null) {
            // Tapping a category switches MainActivity to the sort tab for that category id, the
            // same path as TabHomeSortEvent.
            headerView.setSortData(response.getContext().getClassifyList(),
                    item -> ((MainActivity) getActivity()).changeSortTabWithCateId(item.getCateId()));
        }
    }

    @Override
    public void getSortDataFailed(BaseResCallBack<HomeTopCategoryBean> response) {
    }

    @Override
    public void getRankListVerticleSuccess(BaseResCallBack<HomeBankListBean> response) {
        if (response.getContext() != null) {
            headerView.setVerticleActiveData(response.getContext().getExampleList());
        }
    }

    @Override
    public void getRankListVerticleFailed(BaseResCallBack<HomeBankListBean> response) {
    }

    @Override
    public void getRankListHorizontalSuccess(BaseResCallBack<HomeBankListBean> response) {
        if (response.getContext() != null) {
            headerView.setHorizontalActiveData(response.getContext().getExampleList());
        }
    }

    @Override
    public void getRankListHorizontalFailed(BaseResCallBack<HomeBankListBean> response) {
    }

    @Override
    public void getTopMessageListSuccess(BaseResCallBack<HomeTopMessageListBean> response) {
        if (response.getContext() != null && response.getContext().getTitleMsgList() != null) {
            headerView.setSwitchData(response.getContext().getTitleMsgList());
        }
    }

    @Override
    public void getTopMessageListFailed(BaseResCallBack<HomeTopMessageListBean> response) {
    }

    @Override
    public void getWellSaleListSuccess(BaseResCallBack<HomeGoodsListBean> response) {
        // A null context or null esGoods is treated as the last page, so loading stops, and the
        // rows already shown are kept.
        HomeGoodsListBean.EsGoodsBean esGoods = response.getContext() == null ? null : response.getContext().getEsGoods();
        finishRefreshLayout(esGoods == null || esGoods.isLast());
        if (esGoods != null) {
            // Page 0 means a first load or refresh, so old rows are dropped before the new page is
            // added.
            if (wellSalePageNum == 0) {
                wellSaleList.clear();
            }
            wellSaleList.addAll(esGoods.getContent());
            wellSaleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getWellSaleListFailed(BaseResCallBack<HomeGoodsListBean> response) {
        // A failure still stops the spinner but keeps load-more available, so pulling up again
        // retries the same page number.
        finishRefreshLayout(false);
    }

    @Override
    public void getPopularRecommendListSuccess(BaseResCallBack<HomeGoodsListBean> response) {
        HomeGoodsListBean.EsGoodsBean esGoods = response.getContext() == null ? null : response.getContext().getEsGoods();
        // The first page initialises the header block and later pages extend it; esGoods is passed
        // on even when it is null.
        if (recommendPageNum == 0) {
            headerView.initPopularRecommendData(esGoods);
        } else {
            headerView.loadMorePopularRecommendData(esGoods);
        }
    }

    @Override
    public void getPopularRecommendListFailed(BaseResCallBack<HomeGoodsListBean> response) {
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> response) {
        if (response.getContext() != null) {
            shopcar_iv.setNumber(response.getContext().getShopCartTotal());
        }
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> response) {
    }

    @Override
    public void getPreHotSearchSuccess(BaseResCallBack<PreHostSearchBean> response) {
        if (response.getContext() != null) {
            presetSearchTermsVO = response.getContext().getPresetSearchTermsVO();
            // A non-empty list shows its first word at once and restarts the timer; an empty or
            // null list stops the rotation and keeps the text last shown. A null context leaves
            // both the list and the timer as they were.
            if (presetSearchTermsVO != null && presetSearchTermsVO.size() > 0) {
                homeTitleSearchTv.setText(presetSearchTermsVO.get(0).getPresetSearchKeyword());
                countDownTimer.cancel();
                countDownTimer.start();
            } else {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public void getPreHotSearchFailed(BaseResCallBack<PreHostSearchBean> response) {
    }

    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack response) {
        CustomToast.showSingleText(getRContext(), "您已成功将商品加入购物车");
        // Posts RefreshShopcarGoodsCountEvent so other screens update their count, then reloads
        // this tab's own badge.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack response) {
        // The server message is shown as is on a failed add.
        showToast(response.getMessage());
    }

    @Override
    public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> response) {
    }

    @Override
    public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> response) {
    }

    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> response) {
    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> response) {
    }

    @Override
    public void onBaseServerError(HttpException exception, ServerErrorEntity errorException, String url) {
    }
}
