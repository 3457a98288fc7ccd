/*
 * Shows a paged list of claimable coupons and lets the user claim one. initUi wires the empty
 * view, title bar, pull-to-refresh and list adapter, and initAction sends the first page request.
 * The presenter answers through the success and failure callbacks, which close the refresh or
 * load-more animation and merge the page into dataList. currentPagePostion is shared state:
 * pull-down resets it to 0, load-more increments it before the request, and a failed load-more
 * steps it back. A claim goes through the presenter's getCoupon, and on success a
 * CouponsRefreshEvent is posted on the EventBus for its subscribers.
 */
package com.symevan.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.mine.Bean.CouponsCenterBean;
import com.symevan.shop.ui.mine.Bean.CouponsCenterBean.CouponViewsBean.ContentBean;
import com.symevan.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.symevan.shop.ui.mine.Bean.RequestGetCouponBean;
import com.symevan.shop.ui.mine.adapter.CouponsCenterAdapter;
import com.symevan.shop.ui.mine.contract.QueryCouponsCenter_CouponContract;
import com.symevan.shop.ui.mine.event.CouponsRefreshEvent;
import com.symevan.shop.ui.mine.presenter.QueryCouponsCenter_CouponPreserten;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 优惠券中心-新页面
 */
public class CouponsCenterActivity extends BaseActivity<QueryCouponsCenter_CouponPreserten> implements QueryCouponsCenter_CouponContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared by reference with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private List<ContentBean> dataList = new ArrayList<>();
    private CouponsCenterAdapter adapter;
    /**
     * Rebuilt on every requestData call rather than reused.
     */
    private RequestCouponsCenterBean requestCouponsCenterBean;

    /**
     * Page index sent as pageNum, starting at 0. The success callback also uses it to decide
     * whether to clear the list and whether more pages remain.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;

    /**
     * Intent extra key. When true, the my-coupon button closes this screen instead of opening
     * another CouponsActivity on top of it.
     */
    public static final String ARG_FROM_COUPONS = "ARG_FROM_COUPONS";

    private boolean isFromMyCouponsPage;

    @Override
    protected QueryCouponsCenter_CouponPreserten getPresenter() {
        return new QueryCouponsCenter_CouponPreserten(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // The empty view's button closes this screen and then posts ShowTabSortPageEvent.
        emptyView.setEmptyClickListener(new CommonEmptyView.OnClickListener() {
            @Override
            public void onBtnClick() {
                finish();
                EventBus.getDefault().post(new ShowTabSortPageEvent());
            }
        });
        // Defaults to false when the extra is absent.
        isFromMyCouponsPage = getIntent().getBooleanExtra(ARG_FROM_COUPONS,false);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        initRefrushViewParams();
        adapter = new CouponsCenterAdapter(this, dataList);
        // Builds a claim request from the tapped item's activity id and coupon id. The list is not
        // reloaded after a claim.
        adapter.setOnItemClickListener(new CouponsCenterAdapter.onItemClickListener() {
            @Override
            public void onBtnClick(ContentBean contentBean) {
                RequestGetCouponBean requestBean = new RequestGetCouponBean();
                requestBean.setCouponActivityId(contentBean.getActivityId());
                requestBean.setCouponInfoId(contentBean.getCouponId());
                mPresenter.getCoupon(requestBean);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        // Resetting to page 0 makes the success callback clear the list before adding the new
        // page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPagePostion = 0;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; getCoupomsCenter_CouponFailed decrements it if
                // this load fails.
                currentPagePostion ++;
                requestData();
            }
        });
    }

    @Override
    protected void initAction() {
        super.initAction();
        requestData();
    }

    private void requestData() {
        // Only the page fields vary between requests: couponType is always null and wareId is
        // always empty here.
        requestCouponsCenterBean = new RequestCouponsCenterBean();
        requestCouponsCenterBean.setPageNum(currentPagePostion);
        requestCouponsCenterBean.setPageSize(currentPageSize);
        requestCouponsCenterBean.setCouponType(null);
        requestCouponsCenterBean.setWareId("");
        mPresenter.getCoupomsCenter_Coupon(requestCouponsCenterBean);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_coupons_center_new;
    }

    @OnClick(R.id.tv_my_coupon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_coupon:
                // A screen opened with ARG_FROM_COUPONS true returns to the page below it.
                // Otherwise CouponsActivity is started with its own origin flag.
                if (isFromMyCouponsPage) {
                    finish();
                }else {
                    Intent intent = new Intent(this, CouponsActivity.class);
                    intent.putExtra("ARG_FROM_COUPONS_CENTER",true);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void getCoupomsCenter_CouponSuccess(BaseResCallBack<CouponsCenterBean> baseResCallBack) {
        // A null context, couponViews or content list ends both animations with noMoreData set to
        // true and shows the empty view. The list is left as it was.
        if (baseResCallBack.getContext() == null || baseResCallBack.getContext().getCouponViews() == null||baseResCallBack.getContext().getCouponViews().getContent() == null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, true);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        List<ContentBean> content = baseResCallBack.getContext().getCouponViews().getContent();
        if (content == null) {
            return;
        }

        // For example, with totalPages 3, requests for pages 0 to 2 finish with noMoreData false.
        // A request for page 3 finishes with noMoreData true, which stops further load-more. Both
        // animations end after a 100 ms delay.
        if (currentPagePostion < baseResCallBack.getContext().getCouponViews().getTotalPages()) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, false);
            }
        }else {
            //没有更多数据
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, true);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
        }
        // Page 0 replaces the list; any later page is appended after the rows already shown.
        if (currentPagePostion == 0) {
            dataList.clear();
        }
        dataList.addAll(content);
        adapter.notifyDataSetChanged();

        // The empty view follows the merged list, so an empty first page shows it and an empty
        // later page leaves the rows visible.
        if (dataList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCoupomsCenter_CouponFailed(BaseResCallBack<CouponsCenterBean> baseResCallBack) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            // Stepping back makes the next load-more ask for the same page again. A failed refresh
            // needs no change because the page is already 0.
            currentPagePostion--;
            refreshLayout.finishLoadMore(false);
        }
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getCouponSuccess(BaseResCallBack<CouponsCenterBean> baseResCallBack) {
        // Confirms the claim with a toast. The event lets the my-coupons screen reload.
        CustomToast.showMultiText(this,"领取成功\n\n已放入“我的优惠券”中");
        //刷新我的优惠券页面
        EventBus.getDefault().post(new CouponsRefreshEvent());
    }

    @Override
    public void getCouponFailed(BaseResCallBack<CouponsCenterBean> baseResCallBack) {
        // A failed claim only shows the server message and leaves the list unchanged.
        showToast(baseResCallBack.getMessage());
    }
}
