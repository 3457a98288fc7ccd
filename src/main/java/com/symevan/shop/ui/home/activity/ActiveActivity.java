/*
 * Shows the goods of one home-page promotion block in a paged, pull-to-refresh list. The intent
 * supplies a type code and the block bean: the type picks the layout manager and adapter in initUi
 * and the request type string in requestActiveList, while the bean gives the title, header image
 * and id. Refresh and load-more listeners move curPageNum and ask the presenter for a page, and
 * the success callback fills goodsList, the list the adapter was built on. Adapter item callbacks
 * send cart additions and deletions to the presenter, and a floating cart widget shows the count
 * fetched from it.
 */
package com.symevan.shop.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.dialog.CommonCenterDialog;
import com.symevan.shop.ui.common.bean.GoodsInfoBean;
import com.symevan.shop.ui.home.adapter.ActiveCommonAdapter;
import com.symevan.shop.ui.home.adapter.ClearanceAdapter;
import com.symevan.shop.ui.home.adapter.HotSaleAdapter;
import com.symevan.shop.ui.home.adapter.SecKillAdapter;
import com.symevan.shop.ui.home.bean.GetHomeGoodsListParams;
import com.symevan.shop.ui.home.bean.HomeBankListBean;
import com.symevan.shop.ui.home.bean.HomeGoodsBean;
import com.symevan.shop.ui.home.bean.HomeGoodsListBean;
import com.symevan.shop.ui.home.contract.ActiveContract;
import com.symevan.shop.ui.home.listener.OnActiveItemClickListener;
import com.symevan.shop.ui.home.presenter.ActivePresenter;
import com.symevan.shop.ui.home.widget.ActiveHeaderView;
import com.symevan.shop.ui.home.widget.FloatShopCarWidget;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 活动
 */
public class ActiveActivity extends BaseActivity<ActivePresenter> implements ActiveContract.View, OnActiveItemClickListener {
    //上新
    public static final int TYPE_NEW_ARRIVAL = 0;
    //热销
    public static final int TYPE_HOT_SALE = 1;
    //秒杀
    public static final int TYPE_SECOND_KILL = 2;
    //清货
    public static final int TYPE_CLEARANCE = 3;
    //活动
    public static final int TYPE_COMMON = 4;

    /**
     * ARG_TYPE carries one of the TYPE_ constants as an int, and ARG_BEAN carries the serializable
     * block bean.
     */
    public static final String ARG_TYPE = "ARG_TYPE";
    public static final String ARG_BEAN = "ARG_BEAN";

    private ActiveHeaderView headerView;
    /**
     * initUi reads its name and icon and every page request reads its id, so the intent has to
     * carry it.
     */
    private HomeBankListBean.HomeBankBean homeBankBean;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared by reference with whichever adapter initUi creates; it is changed in place and the
     * adapter is then notified, so it must not be reassigned.
     */
    private List<HomeGoodsBean> goodsList = new ArrayList<>();
    /**
     * Set for every type except TYPE_SECOND_KILL, where it stays null and killAdapter is used
     * instead; the success handler relies on that to pick which one to notify.
     */
    private BaseRecycAdapter adapter;
    /**
     * Kept with its own type because onDestroy has to call cancelRefreshTime on it.
     */
    private SecKillAdapter killAdapter;

    private int type;
    /**
     * Zero-based page index; when it is 0 the next result replaces the list instead of being
     * appended.
     */
    private int curPageNum = 0;
    FloatShopCarWidget floatShopCarWidget;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_active;
    }

    @Override
    protected ActivePresenter getPresenter() {
        return new ActivePresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding has to come first, because titleBar, recyclerView and refreshLayout stay null
        // until then.
        ButterKnife.bind(this);
        // Without extras, type keeps its default of 0, which selects the new-arrival layout.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt(ARG_TYPE);
            homeBankBean = (HomeBankListBean.HomeBankBean) getIntent().getSerializableExtra(ARG_BEAN);
        }

        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                ActiveActivity.this.finish();
            }
        });
        floatShopCarWidget = findViewById(R.id.float_shop_car);
        floatShopCarWidget.setGap(10);
        floatShopCarWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes first, then an event is posted so that a subscriber elsewhere
                // can switch to the shopping cart.
                ActiveActivity.this.finish();
                EventBus.getDefault().post(new Change2ShopCarViewEvent());
            }
        });
        // New-arrival, clearance and common use a two-column grid, while hot sale and flash sale
        // use a single column; the boolean passed to ClearanceAdapter is the only difference
        // between new-arrival and clearance here.
        switch (type) {
            case TYPE_NEW_ARRIVAL:
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManager);
                ClearanceAdapter clearanceAdapter = new ClearanceAdapter(this, goodsList, true);
                adapter = clearanceAdapter;
                clearanceAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(adapter);
                break;
            case TYPE_HOT_SALE:
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager2);
                HotSaleAdapter hotSaleAdapter = new HotSaleAdapter(this, goodsList);
                adapter = hotSaleAdapter;
                hotSaleAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(adapter);
                break;
            case TYPE_SECOND_KILL:
                LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager3);
                killAdapter = new SecKillAdapter(this, goodsList);
                killAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(killAdapter);
                break;
            case TYPE_CLEARANCE:
                GridLayoutManager layoutManager4 = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManager4);
                ClearanceAdapter clearanceAdapter2 = new ClearanceAdapter(this, goodsList, false);
                adapter = clearanceAdapter2;
                clearanceAdapter2.setOnItemClickListener(this);
                recyclerView.setAdapter(adapter);
                break;
            case TYPE_COMMON: {
                GridLayoutManager layoutManager5 = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManager5);
                ActiveCommonAdapter commonAdapter = new ActiveCommonAdapter(this, goodsList);
                adapter = commonAdapter;
                recyclerView.setAdapter(commonAdapter);
                ((ActiveCommonAdapter) adapter).setOnItemClickListener(this);
                break;
            }
        }
        titleBar.setTitle(homeBankBean.getName());
        headerView = new ActiveHeaderView(this);
        headerView.setImageData(homeBankBean.getLevelIcon());
        // The header goes into the wrapping recycler view, so it scrolls with the goods above the
        // first item.
        recyclerView.addHeaderView(headerView);
        initRefrushViewParams();
    }

    @Override
    public void onItemClickListener(GoodsInfoBean bean) {
        // The detail screen is keyed only by the item's goodsInfoId.
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("goodsInfoId", bean.getGoodsInfoId());
        startActivity(intent);
    }

    @Override
    public void goodsNumberChange(GoodsInfoBean bean, int number) {
        // Sends the chosen quantity for this item with stock checking turned off; the outcome
        // comes back through goods2ShopcarActiveSuccess or goods2ShopcarActiveFailed.
        Follow_Goods2ShopCarBean shopCarBean = new Follow_Goods2ShopCarBean();
        shopCarBean.setGoodsInfoId(bean.getGoodsInfoId());
        shopCarBean.setGoodsNum(number);
        shopCarBean.setVerifyStock(false);
        mPresenter.goods2ShopcarActive(shopCarBean);
    }

    @Override
    public void deletedGoods(GoodsInfoBean goodsInfoBean) {
        // Nothing is removed until the user confirms; the request then carries this single id,
        // with the warehouse-match flag on and warehouse id 1.
        new CommonCenterDialog(this)
                .title("删除商品")
                .content("确定删除选中的商品吗")
                .confirmListener(new CommonCenterDialog.OnConfirmListener() {
                    @Override
                    public void confirm() {
                        Delete_Goods2ShopCarBean bean = new Delete_Goods2ShopCarBean();
                        bean.getGoodsInfoIds().add(goodsInfoBean.getGoodsInfoId());
                        bean.setMatchWareHouseFlag(true);
                        bean.setWareId(1);
                        mPresenter.deleteGoods2ShopcarActive(bean);
                    }
                }).show();
    }

    @Override
    protected void initData() {
        // Starts the badge count request and loads the first page, since curPageNum is still 0 at
        // this point.
        mPresenter.getShopCarGoodsCount();
        requestActiveList();
    }

    private void requestActiveList() {
        // Each page holds 10 items, so page n covers items 10n to 10n+9; after a refresh and two
        // load-mores, curPageNum is 2 and the request asks for items 20 to 29.
        GetHomeGoodsListParams getHomeGoodsListParams = new GetHomeGoodsListParams();
        getHomeGoodsListParams.setPageNum(curPageNum);
        getHomeGoodsListParams.setPageSize(10);
        getHomeGoodsListParams.setExampleId(String.valueOf(homeBankBean.getId()));
        // TYPE_SECOND_KILL has no case of its own, so, like TYPE_COMMON, it falls to the default
        // and sends "PAGE_MANAGE".
        switch (type) {
            case TYPE_NEW_ARRIVAL:
                getHomeGoodsListParams.setType("EVERY_DAY_NEW_GOODS");
                break;
            case TYPE_HOT_SALE:
                getHomeGoodsListParams.setType("EVERY_DAY_HOT");
                break;
            case TYPE_CLEARANCE:
                getHomeGoodsListParams.setType("CLEARANCE_RULE");
                break;
            default:
                getHomeGoodsListParams.setType("PAGE_MANAGE");
                break;
        }
        mPresenter.getActiveGoodsList(getHomeGoodsListParams);
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the success handler clear goodsList before it adds the new
                // first page.
                curPageNum = 0;
                requestActiveList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the result is appended instead
                // of replacing the list.
                curPageNum++;
                requestActiveList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only the flash-sale type creates killAdapter, so for other types it is null and the
        // cancel is skipped.
        if (type == TYPE_SECOND_KILL) {
            killAdapter.cancelRefreshTime();
        }
        super.onDestroy();
    }

    @Override
    public void goods2ShopcarActiveSuccess(BaseResCallBack baseResCallBack) {
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        // Broadcasts a cart-count refresh for other subscribers and also re-queries the count so
        // this screen's badge updates.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void goods2ShopcarActiveFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void deleteGoods2ShopcarActiveSuccess(BaseResCallBack baseResCallBack) {
        // This path only broadcasts; unlike the add path, it does not re-query this screen's
        // badge.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> baseResCallBack) {
        // A null payload leaves the badge at its previous value.
        if (baseResCallBack.getContext() != null) {
            floatShopCarWidget.setShopCarCount(baseResCallBack.getContext().getShopCartTotal());
        }
    }

    @Override
    public void getActiveGoodsListSuccess(BaseResCallBack<HomeGoodsListBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            HomeGoodsListBean.EsGoodsBean esGoodsBean = baseResCallBack.getContext().getEsGoods();
            if (esGoodsBean != null) {
                // isLast is passed as the noMoreData argument: on the last page the spinner
                // finishes after 100 ms and load-more is marked exhausted, otherwise load-more
                // stays available.
                if (esGoodsBean.isLast()) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(100, true, true);
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore(100, true, true);
                    }
                } else {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(100, true, false);
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore(100, true, false);
                    }
                }
                // For example, a refresh returns 10 items, then a load-more returns 4 with isLast
                // set; the list now holds 14 items and no further load-more is offered.
                if (curPageNum == 0) {
                    goodsList.clear();
                }
                goodsList.addAll(esGoodsBean.getContent());
                // adapter is null only for the flash-sale type, which uses killAdapter instead.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    killAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // When there is no payload, the list is left untouched and only the spinners are
            // stopped.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, false);
            }
        }
    }

    @Override
    public void getActiveGoodsListFailed(BaseResCallBack<HomeGoodsListBean> baseResCallBack) {
        // A failure only stops the spinners; goodsList and curPageNum are left as they were.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, false);
        }
    }

    /**
     * Count failures are ignored, and the badge keeps its previous value.
     */
    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> baseResCallBack) {
    }

    @Override
    public void deleteGoods2ShopcarActiveFailed(BaseResCallBack baseResCallBack) {
    }
}
