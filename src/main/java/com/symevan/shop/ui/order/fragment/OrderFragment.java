/*
 * Shows one tab of the user's order list, with pull-to-refresh and paged load-more backed by
 * GetUserOrderDataPresenter; the tab label passed to newInstance picks the status filter. Adapter
 * button callbacks call presenter methods. The matching success or failed callbacks then open
 * another activity, show a toast, or reset to page 0 and reload. currentPagePostion is shared by
 * refresh, load-more and those reloads, and requestData sends its current value with the fixed
 * page size of 10. Values picked in one callback (orderId, orderIsSuccess, clickBean) are held in
 * fields until the asynchronous reply arrives.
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
import com.symevan.shop.dialog.BaseBottomDialog;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.order.Activity.ApplyDrawbackActivity;
import com.symevan.shop.ui.order.Activity.EditOffLineOrderActivity;
import com.symevan.shop.ui.order.Activity.LogisticInfoActivity;
import com.symevan.shop.ui.order.Activity.OrderDetailActivity;
import com.symevan.shop.ui.order.Activity.PayOrderActivity;
import com.symevan.shop.ui.order.Bean.CheckOrderQuitBean;
import com.symevan.shop.ui.order.Bean.RequestUserOrderBean;
import com.symevan.shop.ui.order.Bean.UserOrderDataBean;
import com.symevan.shop.ui.order.adapter.OrderAdapter;
import com.symevan.shop.ui.order.contract.GetUserOrderDataContract;
import com.symevan.shop.ui.order.presenter.GetUserOrderDataPresenter;
import com.symevan.shop.ui.order.widget.CancelOrderWidget;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.util.Utils;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class OrderFragment extends BaseFragment<GetUserOrderDataPresenter> implements GetUserOrderDataContract.View {
    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    private OrderAdapter adapter;
    private RequestUserOrderBean requestUserOrderBean;
    /**
     * Zero-based page index sent as pageNum. It is set to 0 on refresh and after any action that
     * reloads, goes up by one on load-more, and goes back down if that load fails.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;
    /**
     * Backing list shared with OrderAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same list instance.
     */
    private List<UserOrderDataBean.ContentBean> dataList = new ArrayList<>();
    private String orderType;
    /**
     * Set in onApplyDrawback and read in checkOrderIsQuitSuccess, because the check's result
     * arrives in a separate callback.
     */
    private boolean orderIsSuccess;
    private String orderId;
    private boolean isInit;
    private BaseBottomDialog bottomView;
    private CancelOrderWidget orderWidget;
    /**
     * Order whose pay button was tapped, kept so oderListForGOPaySuccess can read its payment type
     * and id.
     */
    private UserOrderDataBean.ContentBean clickBean;

    /**
     * The type is a tab label that initRequestParams maps to filters; a label outside that switch
     * falls through with no filter.
     */
    public static OrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("orderType", type);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GetUserOrderDataPresenter getPresenter() {
        return new GetUserOrderDataPresenter(this);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_order_new;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only on the first resume. Coming back to this fragment later does not reload, so
        // the list stays as it was until a refresh or an action reloads it.
        if (!isInit) {
            isInit = true;
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        adapter.cancelRefreshTime();
        super.onDestroy();
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        // Must run before initRequestParams, whose switch on orderType throws NullPointerException
        // if the argument is missing.
        orderType = getArguments().getString("orderType");
        initRequestParams();
        initRefrushViewParams();

        emptyView.setEmptyClickListener(() -> {
            if (getActivity() != null) {
                // 结束界面
                getActivity().finish();
                // 跳转分类界面
                EventBus.getDefault().post(new ShowTabSortPageEvent());
            }
        });

        adapter = new OrderAdapter(getActivity(), dataList);
        adapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserOrderDataBean.ContentBean bean, int position) {
                // 进入详情
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("tid", bean.getId());
                ArrayList<String> list = new ArrayList<>();
                // Collects each item's picture in order so the detail screen receives them as one
                // list extra.
                for (UserOrderDataBean.ContentBean.TradeItemsBean tradeItem : bean.getTradeItems()) {
                    list.add(tradeItem.getPic());
                }
                intent.putExtra("imageList", list);
                startActivity(intent);
            }

            @Override
            public void onTrackingInformation(UserOrderDataBean.ContentBean bean) {
                // 进入物流轨迹
                Intent intent = new Intent(getActivity(), LogisticInfoActivity.class);
                intent.putExtra("tid", bean.getId());
                startActivity(intent);
            }

            @Override
            public void onConfirmReceive(UserOrderDataBean.ContentBean bean) {
                // 确认收货
                mPresenter.confirmGoods(bean.getId());
            }

            @Override
            public void onApplyDrawback(UserOrderDataBean.ContentBean bean) {
                // 申请退款
                orderId = bean.getId();
                // Only CONFIRMED or COMPLETED orders set the flag. It later decides whether a
                // refund may go ahead when the check returns existing records.
                if ("CONFIRMED".equals(bean.getTradeState().getFlowState())) {
                    orderIsSuccess = true;
                } else if ("COMPLETED".equals(bean.getTradeState().getFlowState())) {
                    orderIsSuccess = true;
                } else {
                    orderIsSuccess = false;
                }
                // 调用接口判断是否可以允许开始退单
                mPresenter.checkOrderIsQuit(bean.getId());
            }

            @Override
            public void onNoticeDeliver() {
                // 提醒发货
                CustomToast.showSingleText(getActivity(), "已提醒卖家发货");
            }

            @Override
            public void onCancelOrder(UserOrderDataBean.ContentBean contentBean) {
                // 取消订单
                if (orderWidget == null) {
                    orderWidget = new CancelOrderWidget(getActivity());
                }
                // The listener is replaced on every tap so confirmOper captures this call's
                // contentBean. The widget and the dialog are each created once and reused.
                orderWidget.setListener(new CancelOrderWidget.CancelOrderListener() {
                    @Override
                    public void cancelOper() {
                        bottomView.cancel();
                    }

                    @Override
                    public void confirmOper(String reason) {
                        bottomView.cancel();
                        // 调用取消订单接口
                        mPresenter.cancelOrder(contentBean.getId());
                    }
                });
                if (bottomView == null) {
                    bottomView = new BaseBottomDialog(getActivity())
                            .canceledOnTouchOutside(true)
                            .title("请选择取消订单原因")
                            .showCloseBtn(false)//是否显示关闭按钮
                            .setContentView(orderWidget);
                }
                bottomView.show();
            }

            @Override
            public void onGoPay(UserOrderDataBean.ContentBean bean) {
                // 去支付
                clickBean = bean;
                mPresenter.oderListForGOPay(bean.getId());
            }

            @Override
            public void onBuyAgain(UserOrderDataBean.ContentBean bean) {
                // 再次购买
                RequestGoodsDetail_AddGoods2ShopCarBean goodsBean = new RequestGoodsDetail_AddGoods2ShopCarBean();
                // The warehouse id is fixed at 1 for every re-purchase. Each trade item becomes a
                // goods entry with its price, its skuId as goods id, and its original quantity.
                goodsBean.setWareId(1);
                goodsBean.setMatchWareHouseFlag(true);
                for (UserOrderDataBean.ContentBean.TradeItemsBean tradeItem : bean.getTradeItems()) {
                    RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean goodsInfo = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
                    goodsInfo.setPrice(tradeItem.getPrice());
                    goodsInfo.setGoodsInfoId(tradeItem.getSkuId());
                    goodsInfo.setBuyCount(tradeItem.getNum());
                    goodsBean.getGoodsInfos().add(goodsInfo);
                }
                mPresenter.goodsDetail_AddGoods2ShopCar(goodsBean);
            }
        });
        orderRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        orderRc.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        super.initAction();
    }

    private void initRequestParams() {
        requestUserOrderBean = new RequestUserOrderBean();
        requestUserOrderBean.setPageNum(currentPagePostion);
        requestUserOrderBean.setPageSize(currentPageSize);
        // Each listed label sets exactly one of payState or flowState and clears the other to an
        // empty string. The first label and any unknown label leave both unset, so the request has
        // no status filter.
        switch (orderType) {
            case "全部":
                break;
            case "待支付":
                requestUserOrderBean.setPayState("NOT_PAID");
                requestUserOrderBean.setFlowState("");
                break;
            case "待发货":
                requestUserOrderBean.setPayState("");
                requestUserOrderBean.setFlowState("AUDIT");
                break;
            case "待收货":
                requestUserOrderBean.setPayState("");
                requestUserOrderBean.setFlowState("DELIVERED");
                break;
            case "已完成":
                requestUserOrderBean.setPayState("");
                requestUserOrderBean.setFlowState("COMPLETED");
                break;
            case "已作废":
                requestUserOrderBean.setPayState("");
                requestUserOrderBean.setFlowState("VOID");
                break;
            default:
                break;
        }
    }

    private void initRefrushViewParams() {
        // 设置刷新动画
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        // 刷新的监听方法
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again at page 0 makes getUserOrderSuccess clear the list before adding
                // the fresh results.
                currentPagePostion = 0;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; getUserOrderFailed steps it back if the load fails,
                // so the same page is asked for next time.
                currentPagePostion++;
                requestData();
            }
        });
    }

    private void requestData() {
        // The same request bean is reused, so the tab's filters persist and only the page fields
        // change.
        requestUserOrderBean.setPageNum(currentPagePostion);
        requestUserOrderBean.setPageSize(currentPageSize);
        mPresenter.getUserOrder(requestUserOrderBean);
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity message, String errorMessage) {

    }

    @Override
    public void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> bean) {
        // A missing body or content ends any running animation with noMoreData true and shows the
        // empty view, leaving dataList unchanged.
        if (bean == null || bean.getContext() == null || bean.getContext().getContent() == null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, true);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        List<UserOrderDataBean.ContentBean> content = bean.getContext().getContent();
        if (content == null) {
            return;
        }
        // 总页数 ，当前页数
        if (currentPagePostion < bean.getContext().getTotalPages()) {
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

        // Page 0 replaces the list so refreshes and action reloads do not duplicate orders; later
        // pages append.
        if (currentPagePostion == 0) {
            dataList.clear();
        }
        dataList.addAll(content);
        adapter.notifyDataSetChanged();
        // 显示缺省页
        if (dataList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> bean) {
        // Only a failed load-more rolls back the page index; a failed refresh leaves it at 0.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            currentPagePostion--;
            refreshLayout.finishLoadMore(100, true, false);
        }
        showToast(bean.getMessage());
    }

    @Override
    public void cancelOrderSuccess(BaseResCallBack bean) {
        // 刷新-- 重新调用接口请求
        currentPagePostion = 0;
        requestData();
    }

    @Override
    public void cancelOrderFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void oderListForGOPaySuccess(BaseResCallBack<CommitOrderBean> bean) {
        if (bean.getContext() == null) {
            return;
        }

        // When Utils.isDebug is true, payTypeId "0" opens PayOrderActivity with the returned
        // CommitOrderBean, and any other id opens EditOffLineOrderActivity with only the order id.
        // Otherwise every order goes to PayOrderActivity. clickBean must have been set by onGoPay
        // first.
        if (Utils.isDebug(getActivity())) {
            if ("0".equals(clickBean.getPayInfo().getPayTypeId())) {
                CommitOrderBean context = bean.getContext();
                Intent intent = new Intent(getRContext(), PayOrderActivity.class);
                intent.putExtra("data", context);
                startActivity(intent);
            } else {
                // 线下支付
                Intent intent = new Intent(getRContext(), EditOffLineOrderActivity.class);
                intent.putExtra("tid", clickBean.getId());
                startActivity(intent);
            }
        } else {
            CommitOrderBean context = bean.getContext();
            Intent intent = new Intent(getRContext(), PayOrderActivity.class);
            intent.putExtra("data", context);
            startActivity(intent);
        }
    }

    @Override
    public void oderListForGOPayFailed(BaseResCallBack<CommitOrderBean> bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack bean) {
        CustomToast.showSingleText(getActivity(), "您已成功将商品加入购物车");
        // Tells cart listeners to refresh their count, then reloads this list from page 0.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        // 再次购买成功
        currentPagePostion = 0;
        requestData();
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void orderPayDefaultSuccess(BaseResCallBack bean) {

    }

    @Override
    public void orderPayDefaultFailed(BaseResCallBack bean) {

    }

    @Override
    public void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> bean) {
        // A non-empty result blocks the refund unless the order was CONFIRMED or COMPLETED. An
        // empty or null result lets any order go to ApplyDrawbackActivity, with the id stored in
        // onApplyDrawback.
        if (bean.getContext() != null && bean.getContext().size() > 0) {
            if (orderIsSuccess) {
                // 传递该订单的主键
                Intent intent = new Intent(getRContext(), ApplyDrawbackActivity.class);
                intent.putExtra("tid", orderId);
                startActivity(intent);
            } else {
                showToast("该订单关联了处理中的订单，不可再次申请");
            }
        } else {
            // 传递该订单的主键
            Intent intent = new Intent(getRContext(), ApplyDrawbackActivity.class);
            intent.putExtra("tid", orderId);
            startActivity(intent);
        }
    }

    @Override
    public void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void confirmGoodsSuccess(BaseResCallBack bean) {
        // 刷新-- 重新调用接口请求
        currentPagePostion = 0;
        requestData();
    }

    @Override
    public void confirmGoodsFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }


}
