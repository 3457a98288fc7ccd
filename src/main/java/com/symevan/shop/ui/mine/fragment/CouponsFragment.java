/*
 * Shows one tab of the user's coupons, filtered by use status, as a paged list with
 * pull-to-refresh and load-more. It builds a single RequestConponsDataBean from its arguments,
 * writes the page number into it before calls, and hands it to GetUserConponsPresenter. Results
 * come back through getUserConponsSuccess or getUserConponsFailed, which close the refresh
 * indicators and fill the adapter. Loads are started from initView, from refresh gestures, from a
 * CouponsRefreshEvent, and lazily from visibility changes guarded by isLoadData. A coupon's button
 * either returns it to the calling activity or jumps to the sort tab, depending on isFromShopCar.
 */
package com.symevan.shop.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.mine.Bean.CouponsDataBean;
import com.symevan.shop.ui.mine.Bean.RequestConponsDataBean;
import com.symevan.shop.ui.mine.adapter.CouponsAdapter;
import com.symevan.shop.ui.mine.contract.GetUserConponsContract;
import com.symevan.shop.ui.mine.event.CouponsRefreshEvent;
import com.symevan.shop.ui.mine.presenter.GetUserConponsPresenter;
import com.symevan.shop.view.CommonEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * 优惠券界面
 */
public class CouponsFragment extends BaseFragment<GetUserConponsPresenter> implements GetUserConponsContract.View {
    /**
     * Tab label read from the arguments; it picks the useStatus filter and is also given to the
     * adapter as its display type.
     */
    private String orderType;
    private CouponsAdapter adapter;
    /**
     * When true, a button click returns the coupon to the caller as an activity result instead of
     * navigating to the sort tab.
     */
    private boolean isFromShopCar;
    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    /**
     * Lazy-load flags. fragmentIsInit turns true on the first onResume, isVisibleToUser mirrors
     * setUserVisibleHint, and isLoadData is set by a successful response and cleared by a failure,
     * so a resumed, visible fragment re-requests only until one load succeeds.
     */
    private boolean fragmentIsInit;
    private boolean isVisibleToUser;
    private boolean isLoadData;
    /**
     * Zero-based page index sent as pageNum; refresh resets it to 0 and load-more adds 1.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;
    /**
     * Handed to the adapter at construction; later pages are appended here, and the empty view is
     * chosen from its size.
     */
    private List<CouponBean> dataList = new ArrayList();
    /**
     * One bean reused by every call, so each request sends whatever page number requestData last
     * wrote into it.
     */
    private RequestConponsDataBean requestConponsDataBean;
    /**
     * Intent extra key under which the chosen CouponBean is returned to the calling activity.
     */
    public static final String RES_COUPONS = "RES_COUPONS";
    /**
     * When set, the next time the fragment becomes visible the list is cleared and reloaded, and
     * the flag then drops back to false.
     */
    boolean ifRefreshData;

    /**
     * The two keys written here must match the ones initView reads back; orderType must also be
     * non-null, because a switch on a null String throws NullPointerException.
     */
    public static CouponsFragment newInstance(String orderType, boolean isFromShopCar) {
        Bundle args = new Bundle();
        args.putString("orderType", orderType);
        args.putBoolean("ARG_FROM_SHOP_CAR",isFromShopCar);
        CouponsFragment fragment = new CouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_coupons;
    }

    @Override
    protected GetUserConponsPresenter getPresenter() {
        return new GetUserConponsPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Empty-state action: closes every activity except the main one and posts
        // ShowTabSortPageEvent so it shows the sort tab; nothing happens once getActivity()
        // returns null.
        emptyView.setEmptyClickListener(() -> {
            if (getActivity() !=null ){
                XiYaYaApplicationLike.getInstance().finishAllActBesidesMain();
                EventBus.getDefault().post(new ShowTabSortPageEvent());
            }
        });
        // Paired with the unregister in onDestroy; without this registration onEvent never
        // receives CouponsRefreshEvent.
        EventBus.getDefault().register(this);
        orderType = getArguments().getString("orderType");
        isFromShopCar = getArguments().getBoolean("ARG_FROM_SHOP_CAR");
        requestConponsDataBean = new RequestConponsDataBean();
        requestConponsDataBean.setPageNum(currentPagePostion);
        requestConponsDataBean.setPageSize(currentPageSize);
        // Only these three literal tab labels set a filter; any other label leaves useStatus unset
        // on the request.
        switch (orderType) {
            case "已过期":
                //优惠券状态 0：未使用;1：已使用；2：已过期
                requestConponsDataBean.setUseStatus("2");
                break;
            case "未使用":
                requestConponsDataBean.setUseStatus("0");
                break;
            case "已使用":
                requestConponsDataBean.setUseStatus("1");
                break;
        }
        adapter = new CouponsAdapter(getActivity(), dataList);
        adapter.setType(orderType);
        orderRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        orderRc.setAdapter(adapter);
        initRefrushViewParams();
        adapter.setOnItemClickListener(new CouponsAdapter.onItemClickListener() {
            @Override
            public void onItemClick() {

            }

            @Override
            public void onBtnClick(CouponBean bean) {
                // From the shop car, the tapped coupon goes back as the RESULT_OK intent extra and
                // this activity closes; otherwise the app returns to the main activity's sort tab.
                if (isFromShopCar){
                    Intent intent = new Intent();
                    intent.putExtra(RES_COUPONS,bean);
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }else {
                    XiYaYaApplicationLike.getInstance().finishAllActBesidesMain();
                    EventBus.getDefault().post(new ShowTabSortPageEvent());
                }
            }
        });
        // Initial fetch of page 0 as soon as the views exist.
        requestData();
    }


    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPagePostion = 0;
                dataList.clear();
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPagePostion = currentPagePostion + 1;
                requestData();
            }
        });
    }

    /**
     * Copies the current page and size into the shared bean before each call; the visibility and
     * resume paths skip this and resend the bean as it stands.
     */
    private void requestData() {
        requestConponsDataBean.setPageNum(currentPagePostion);
        requestConponsDataBean.setPageSize(currentPageSize);
        mPresenter.getUserConpons(requestConponsDataBean);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (fragmentIsInit && isVisibleToUser && !isLoadData) {
            mPresenter.getUserConpons(requestConponsDataBean);
        }
        if (ifRefreshData && isVisibleToUser) {
            dataList.clear();
            mPresenter.getUserConpons(requestConponsDataBean);
            ifRefreshData = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the fragment ready, so later visibility changes may load; this also covers a
        // fragment that was already visible before its first resume.
        fragmentIsInit = true;
        if (isVisibleToUser && !isLoadData) {
            mPresenter.getUserConpons(requestConponsDataBean);
        }
    }

    /**
     * Delivered on the main thread because the handler clears dataList and triggers adapter
     * updates; it restarts at page 0 like a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponsRefreshEvent couponsRefreshEvent){
        currentPagePostion = 0;
        dataList.clear();
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the destroyed fragment no longer receives
        // CouponsRefreshEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getUserConponsSuccess(BaseResCallBack<CouponsDataBean> response) {
        // Any missing level of context, couponCodeVos or content falls through to the else branch,
        // which shows the empty view.
        if (response.getContext() != null && response.getContext().getCouponCodeVos() != null && response.getContext().getCouponCodeVos().getContent() != null) {
            List<CouponBean> content = response.getContext().getCouponCodeVos().getContent();
            isLoadData = true;
            if (content == null) return;
            // noMoreData is true only once the zero-based page reaches totalPages. For example,
            // with totalPages 3, page 2 still leaves load-more enabled (2 < 3), and only the
            // request for page 3 switches the footer to no more data.
            if (currentPagePostion < response.getContext().getCouponCodeVos().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            // Page 0 hands the whole page to adapter.updateData; later pages are appended to
            // dataList and the adapter is notified.
            if (currentPagePostion == 0) {
                adapter.updateData(content);
            } else {
                dataList.addAll(content);
                adapter.notifyDataSetChanged();
            }
            // The empty view follows dataList's size after the update, not the size of this
            // response.
            if (dataList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }

        } else {
            // A response without content stops both indicators as having no more data and shows
            // the empty view; isLoadData keeps its previous value.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, true);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
            emptyView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Server errors reported through this BaseView hook cause no change in this fragment.
     */
    @Override
    public void onBaseServerError(HttpException httpException, ServerErrorEntity serverErrorEntity, String errorMessage) {

    }


    @Override
    public void getUserConponsFailed(BaseResCallBack<CouponsDataBean> response) {
        // Indicators are closed with noMoreData true, so load-more stays off until a refresh
        // succeeds.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, true);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, true);
        }
        // Cleared so the next visibility change or resume requests the data again.
        isLoadData = false;
        showToast(response.getMessage());
    }
}
