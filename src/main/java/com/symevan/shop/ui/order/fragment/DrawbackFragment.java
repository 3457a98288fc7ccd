/*
 * Shows a paged, pull-to-refresh list of refund orders, filtered by the tab label passed in
 * through the arguments. initView builds a single request object, and every load goes through
 * requestData, which rewrites its page number and hands it to the presenter. Loads are triggered
 * by pull-to-refresh, load-more, a QuitOrderRefreshEvent, the first resume, a successful cancel
 * and a successful add-to-cart. Results return through the contract callbacks: page 0 replaces the
 * shared dataList, later pages append to it, and the refresh layout is closed with or without the
 * no-more-data flag. Adapter item actions either open the detail or logistics screens, or ask the
 * presenter to cancel a return or put the returned items back in the cart.
 */
package com.symevan.shop.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.dialog.CommonCenterDialog;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.order.Activity.DrawbackDetailActivity;
import com.symevan.shop.ui.order.Activity.EditQuitOrderLogisticInfoActivity;
import com.symevan.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.symevan.shop.ui.order.Bean.RequestQuitOrderBean;
import com.symevan.shop.ui.order.Bean.UserQuitOrderBean;
import com.symevan.shop.ui.order.adapter.DrawbackAdapter;
import com.symevan.shop.ui.order.contract.GetUserQuitOrderDataContract;
import com.symevan.shop.ui.order.event.QuitOrderRefreshEvent;
import com.symevan.shop.ui.order.presenter.GetUserQuitOrderPresenter;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.CustomToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * @Description: 退款
 */
public class DrawbackFragment extends BaseFragment<GetUserQuitOrderPresenter> implements GetUserQuitOrderDataContract.View {


    /**
     * These views are assigned by DrawbackFragment_ViewBinding, so each id must exist in
     * fragment_drawback.
     */
    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;

    private DrawbackAdapter adapter;
    /**
     * Zero-based page index sent as pageNum. Refresh resets it to 0, load-more increments it, and
     * a failed load-more decrements it so the next attempt asks for the same page again.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;
    private boolean isInit;
    /**
     * Tab label from the arguments; it is only used to choose the return flow state in
     * initRequestParams.
     */
    private String orderType;
    /**
     * The adapter receives this same list, so results are merged into it in place and followed by
     * notifyDataSetChanged.
     */
    private List<UserQuitOrderBean.ContentBean> dataList = new ArrayList<>();

    /**
     * Stores the tab label under "orderType", the key initView reads back.
     */
    public static DrawbackFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("orderType", param1);
        DrawbackFragment fragment = new DrawbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GetUserQuitOrderPresenter getPresenter() {
        return new GetUserQuitOrderPresenter(this);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_drawback;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Assumes the fragment was created through newInstance, because getArguments() is null
        // otherwise.
        orderType = getArguments().getString("orderType");

        // Must run after orderType is set, since its switch reads that field.
        initRequestParams();

        initRefrushViewParams();

        // The empty-view button finishes the host activity, then posts ShowTabSortPageEvent for
        // any other subscribers.
        emptyView.setEmptyClickListener(new CommonEmptyView.OnClickListener() {
            @Override
            public void onBtnClick() {
                if (getActivity()!=null){
                    getActivity().finish();
                    EventBus.getDefault().post(new ShowTabSortPageEvent());
                }
            }
        });

        adapter = new DrawbackAdapter(getActivity(), dataList);
        adapter.setOnItemClickListener(new DrawbackAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserQuitOrderBean.ContentBean contentBean, int position) {
                Intent intent = new Intent(getActivity(), DrawbackDetailActivity.class);
                intent.putExtra("tid", contentBean.getId());
                getActivity().startActivity(intent);
            }

            @Override
            public void cancelDrawback(UserQuitOrderBean.ContentBean contentBean) {
                new CommonCenterDialog(getActivity())
                        .title("取消退款")
                        .content("确定取消退款吗?")
                        .confirmListener(new CommonCenterDialog.OnConfirmListener() {
                            @Override
                            public void confirm() {
                                String reason = "";
                                // Walks all values of the return reason and keeps the last one it
                                // sees; if there are none, reason stays as initialised.
                                Collection<String> collection = contentBean.getReturnReason().values();
                                Iterator<String> iterator = collection.iterator();
                                while(iterator.hasNext()){
                                    reason = iterator.next();
                                }

                                // On success, cancelReturnOrderSuccess reloads the list from page
                                // 0.
                                mPresenter.cancelReturnOrder(contentBean.getId(),reason);

                            }
                        }).show();
            }

            @Override
            public void completeDrawback(UserQuitOrderBean.ContentBean contentBean) {
                Intent intent = new Intent(getActivity(), DrawbackDetailActivity.class);
                intent.putExtra("tid", contentBean.getId());
                getActivity().startActivity(intent);
            }

            @Override
            public void fillLogistics(UserQuitOrderBean.ContentBean contentBean) {
                Intent intent = new Intent(getActivity(), EditQuitOrderLogisticInfoActivity.class);
                // The logistics screen receives the return id under "rid", while the detail screen
                // uses "tid".
                intent.putExtra("rid", contentBean.getId());
                intent.putExtra("orderType", contentBean.getReturnType());
                getActivity().startActivity(intent);
            }

            @Override
            public void onBuyAgain(UserQuitOrderBean.ContentBean contentBean) {
                RequestGoodsDetail_AddGoods2ShopCarBean addGoods2ShopCarBean = new RequestGoodsDetail_AddGoods2ShopCarBean();
                addGoods2ShopCarBean.setWareId(1);
                addGoods2ShopCarBean.setMatchWareHouseFlag(true);

                // Builds one goods entry per returned item, with the price converted to a String.
                // This assumes getGoodsInfos() returns a list that can be added to.
                for (UserQuitOrderBean.ContentBean.ReturnItemsBean itemsBean : contentBean.getReturnItems()) {
                    RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean infosBean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
                    infosBean.setPrice(String.valueOf(itemsBean.getPrice()));
                    infosBean.setGoodsInfoId(itemsBean.getSkuId());
                    infosBean.setBuyCount(itemsBean.getNum());
                    addGoods2ShopCarBean.getGoodsInfos().add(infosBean);
                }
                mPresenter.goodsDetail_AddGoods2ShopCar(addGoods2ShopCarBean);
            }
        });
        orderRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRc.setAdapter(adapter);
        // Registered once per view and paired with the unregister in onDestroyView; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread and ignores event.type; it reloads the first page, and because page
     * 0 replaces dataList, stale rows are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuitOrderRefreshEvent event) {
        currentPagePostion = 0;
        requestData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads data, so returning to this screen does not refetch; later
        // reloads come from events or user actions.
        if (!isInit) {
            isInit = true;
            requestData();
        }
    }

    private RequestQuitOrderBean requestQuitOrderBean;

    /**
     * The page values set here are overwritten by requestData before each call, so only the flow
     * state matters. For example, the label "待审核" sends "INIT". A label that matches no case
     * leaves the flow state unset.
     */
    private void initRequestParams() {
        requestQuitOrderBean = new RequestQuitOrderBean();
        requestQuitOrderBean.setPageNum(currentPagePostion);
        requestQuitOrderBean.setPageSize(currentPageSize);
        switch (orderType) {
            case "全部":
                requestQuitOrderBean.setReturnFlowState("all");
                break;
            case "待审核":
                requestQuitOrderBean.setReturnFlowState("INIT");
                break;
            case "已拒绝":
                requestQuitOrderBean.setReturnFlowState("REJECT_REFUND");
                break;
            case "待退款":
                requestQuitOrderBean.setReturnFlowState("RECEIVED");
                break;
            case "已完成":
                requestQuitOrderBean.setReturnFlowState("COMPLETED");
                break;
            case "已取消":
                requestQuitOrderBean.setReturnFlowState("VOID");
                break;
        }
    }


    private void initRefrushViewParams() {
        //下拉刷新设置
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        // The footer drives load-more, which in turn drives currentPagePostion++.
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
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
                currentPagePostion++;
                requestData();
            }
        });
    }

    private void requestData() {
        // The same request object is reused for every call, with only the page fields changing.
        requestQuitOrderBean.setPageNum(currentPagePostion);
        requestQuitOrderBean.setPageSize(currentPageSize);
        mPresenter.getQuitOrder(requestQuitOrderBean);
    }

    @Override
    public void onBaseServerError(HttpException error, ServerErrorEntity entity, String url) {

    }


    @Override
    public void getQuitOrderSuccess(BaseResCallBack<UserQuitOrderBean> result) {
        // If the response or its content is missing, the else branch shows the empty view and
        // closes any refresh or load-more with noMoreData true.
        if (result != null && result.getContext() != null && result.getContext().getContent() != null) {
            List<UserQuitOrderBean.ContentBean> contentBeans = result.getContext().getContent();
            if (contentBeans == null) return;
            // The third argument of finish* is noMoreData. For example, with totalPages 3, page 2
            // gives 2 < 3, so load-more stays enabled; a further load of page 3 gives 3 < 3 false,
            // so the footer shows that there is no more data. The delay is 100 ms in both cases.
            if (currentPagePostion < result.getContext().getTotalPages()) {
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


            // An empty later page leaves the existing rows alone. Only an empty page 0 clears the
            // list.
            if (contentBeans.size() > 0) {
                if (currentPagePostion == 0) {
                    dataList.clear();
                }
                dataList.addAll(contentBeans);
                adapter.notifyDataSetChanged();
            } else if (currentPagePostion == 0) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }

            // The visibility of the empty view follows the merged list, not the size of the
            // current page.
            if (dataList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, true);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
        }

    }

    @Override
    public void getQuitOrderFailed(BaseResCallBack<UserQuitOrderBean> result) {
        // This expects a non-null result, because getMessage() is called on it before anything
        // else.
        showToast(result.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            // Undoes the increment from onLoadMore so the failed page is requested again next
            // time.
            currentPagePostion--;
            refreshLayout.finishLoadMore(100, true, false);
        }
    }

    @Override
    public void getQuitOrderLogisticCompanySuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> result) {

    }

    @Override
    public void getQuitOrderLogisticCompanyFailed(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> result) {

    }

    @Override
    public void cancelReturnOrderSuccess(BaseResCallBack result) {
        // Starts again from page 0 so the cancelled return shows its updated state.
        currentPagePostion = 0;
        dataList.clear();
        requestData();
    }

    @Override
    public void cancelReturnOrderFailed(BaseResCallBack result) {
        showToast(result.getMessage());
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack result) {
        CustomToast.showSingleText(getActivity(), "您已成功将商品加入购物车");
        // Tells subscribers to refresh the cart count, then reloads the first page of this list.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        currentPagePostion = 0;
        requestData();
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack result) {
        showToast(result.getMessage());
    }
}
