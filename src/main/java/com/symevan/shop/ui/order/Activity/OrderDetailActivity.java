/*
 * Shows one order, identified by the "tid" extra, with a header of its details, a two-column grid
 * of recommended goods and a bottom bar whose buttons depend on the order's state. initData
 * requests the order, and getOrderDetailSuccess chooses the buttons and wires them to cancel, pay,
 * refund, confirm receipt, track delivery or buy again. These actions go through three presenters
 * and come back through the View callbacks below. The callbacks open other screens, show toasts,
 * finish the activity or post a cart-count refresh event. An ActivityFinshEvent from EventBus also
 * closes the screen.
 */
package com.symevan.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.dialog.BaseBottomDialog;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.mine.adapter.RecommendGoodsAdapter;
import com.symevan.shop.ui.order.Bean.CheckOrderQuitBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.Bean.UserOrderDataBean;
import com.symevan.shop.ui.order.contract.GetOrderDetailContract;
import com.symevan.shop.ui.order.contract.GetUserOrderDataContract;
import com.symevan.shop.ui.order.event.ActivityFinshEvent;
import com.symevan.shop.ui.order.presenter.GetOrderDetailPresenter;
import com.symevan.shop.ui.order.presenter.GetUserOrderDataPresenter;
import com.symevan.shop.ui.order.widget.CancelOrderWidget;
import com.symevan.shop.ui.order.widget.OrderDetailHeaderView;
import com.symevan.shop.ui.shopcar.contract.AddGoodsToShopCarContract;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.shopcar.presenter.AddGoodsToShopCarPresenter;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the View side of three contracts, so this one activity receives the callbacks of the
 * detail, order-action and cart presenters. Callbacks it has no use for are left empty.
 */
public class OrderDetailActivity extends BaseActivity<GetOrderDetailPresenter> implements GetOrderDetailContract.View,
    GetUserOrderDataContract.View, AddGoodsToShopCarContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rl_bottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.label_order_first)
    CustomLabel labelOrderFirst;
    @BindView(R.id.label_order_second)
    CustomLabel labelOrderSecond;
    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;

    private OrderDetailHeaderView headerView;

    private RecommendGoodsAdapter adapter;

    private List<RecommendBean.GoodsInfoVOBean> recommendList = new ArrayList<>();

    private GetUserOrderDataPresenter getUserOrderDataPresenter;
    private AddGoodsToShopCarPresenter addGoodsToShopCarPresenter;

    private List<String> imageList;
    /**
     * Set when the refund button is pressed, then read in checkOrderIsQuitSuccess to decide
     * whether an order with related open requests may still reach the refund screen.
     */
    private boolean orderIsSuccess;

    /**
     * The cancel dialog and its reason widget are built on first use and then kept, so reopening
     * the dialog reuses both.
     */
    BaseBottomDialog bottomView;
    private CancelOrderWidget orderWidget;

    /**
     * Order id from the intent; every presenter call here and every screen started from here is
     * keyed by it.
     */
    String tid;
    /**
     * The last loaded order. The buy-again click reads its trade items when pressed, not when the
     * button was set up.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected GetOrderDetailPresenter getPresenter() {
        // The two extra presenters are built alongside the one returned, so they exist before any
        // click can use them. onDestroy releases them with deathView.
        getUserOrderDataPresenter = new GetUserOrderDataPresenter(this);
        addGoodsToShopCarPresenter = new AddGoodsToShopCarPresenter(this);
        return new GetOrderDetailPresenter(this);
    }

    @Override
    protected void onDestroy() {
        if (addGoodsToShopCarPresenter != null) {
            addGoodsToShopCarPresenter.deathView();
        }
        if (getUserOrderDataPresenter != null) {
            getUserOrderDataPresenter.deathView();
        }
        if (headerView != null) {
            // Stops the header's timed refresh so it does not keep running after the screen is
            // gone.
            headerView.cancelRefreshTime();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tid = getIntent().getStringExtra("tid");
        imageList = (List<String>) getIntent().getSerializableExtra("imageList");
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // Created here so it can be added to the grid, and filled in later by
        // getOrderDetailSuccess.
        headerView = new OrderDetailHeaderView(this);

        adapter = new RecommendGoodsAdapter(this, this.recommendList);
        adapter.setOnItemClickListener(new RecommendGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(RecommendBean.GoodsInfoVOBean infoVos) {
                String goodsInfoId = infoVos.getGoodsInfoId();
                Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", goodsInfoId);
                startActivity(intent);
            }

            @Override
            public void onShopCarClickListener(RecommendBean.GoodsInfoVOBean infoVos, int type) {
                // The cart button sends the item with its current buy count and warehouse 1.
                // Success shows a toast and posts a cart-count refresh.
                Follow_Goods2ShopCarBean bean = new Follow_Goods2ShopCarBean();
                bean.setGoodsInfoId(infoVos.getGoodsInfoId());
                bean.setGoodsNum(infoVos.getBuyCount());
                bean.setMatchWareHouseFlag(true);
                bean.setWareId(1);

                addGoodsToShopCarPresenter.replaceGoodsToShopCar(bean);
            }
        });


        // Two columns for recommended goods. The header is added after the adapter is set and sits
        // above the grid.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);

        recyclerView.addHeaderView(headerView);


    }

    @Override
    protected void initData() {
       // Everything else on screen waits on this request; the result arrives in
       // getOrderDetailSuccess or getOrderDetailFailed.
       mPresenter.getOrderDetail(tid);
    }

    @Override
    public void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> back) {
        // A response without content leaves the screen as laid out, with no buttons set and no
        // header update.
        if (back.getContext() != null) {
            orderDetailBean = back.getContext();
            OrderDetailBean.TradeStateBean tradeState = orderDetailBean.getTradeState();
            String payState = tradeState.getPayState();
            String deliverStatus = tradeState.getFlowState();

            // The flow state is checked for VOID before the pay state, so a void order hides the
            // bar even when unpaid. This is the only case that fetches recommended goods.
            if ("VOID".equals(deliverStatus)) {
                // 已作废
                layoutBottom.setVisibility(View.GONE);
                mPresenter.getRecommendGoods();
            } else {
                // Any unpaid order that is not void gets pay and cancel buttons, whatever its flow
                // state. For example, payState NOT_PAID with flowState AUDIT shows 去付款, not 申请退款.
                // A paid order whose flow state is not AUDIT, DELIVERED or COMPLETED matches no
                // branch and leaves the bar untouched.
                if ("NOT_PAID".equals(payState)) {
                    layoutBottom.setVisibility(View.VISIBLE);
                    labelOrderSecond.setVisibility(View.VISIBLE);
                    labelOrderSecond.setText("去付款");
                    // Solid red with no stroke marks paying as the main action; the other states
                    // use a red outline on white instead.
                    labelOrderSecond.setStrokeWidth(0);
                    labelOrderSecond.setTextColor(mContext.getResources().getColor(R.color.white));
                    labelOrderSecond.setColor(mContext.getResources().getColor(R.color.color_primary_red));

                    labelOrderFirst.setText("取消订单");
                    labelOrderFirst.setOnClickListener(view -> {
                        if (orderWidget == null) {
                            orderWidget = new CancelOrderWidget(this);
                        }
                        // The listener is set again on every click, replacing the previous one.
                        // Both actions close the dialog, and confirm then cancels the order; a
                        // successful cancel closes this screen.
                        orderWidget.setListener(new CancelOrderWidget.CancelOrderListener() {
                            @Override
                            public void cancelOper() {
                                bottomView.cancel();
                            }

                            @Override
                            public void confirmOper(String content) {
                                bottomView.cancel();
                                mPresenter.cancelOrder(tid);
                            }
                        });

                        // Built after the widget so it can take the widget as its content.
                        // Building it only once keeps one widget inside one dialog.
                        if (bottomView == null) {
                            bottomView = new BaseBottomDialog(this).canceledOnTouchOutside(true).title("请选择取消订单原因").showCloseBtn(false).setContentView(orderWidget);
                        }
                        bottomView.show();
                    });

                    // Requests the payment data; oderListForGOPaySuccess then opens the payment
                    // screen with it.
                    labelOrderSecond.setOnClickListener(view -> {
                        // 去付款
                        getUserOrderDataPresenter.oderListForGOPay(tid);
                    });
                } else if ("AUDIT".equals(deliverStatus)) {
                    // 已审核
                    layoutBottom.setVisibility(View.VISIBLE);
                    labelOrderSecond.setVisibility(View.VISIBLE);
                    labelOrderSecond.setText("申请退款");
                    labelOrderSecond.setStrokeWidth(1);
                    labelOrderSecond.setStrokeColor(mContext.getResources().getColor(R.color.color_primary_red));
                    labelOrderSecond.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                    labelOrderSecond.setColor(mContext.getResources().getColor(R.color.white));

                    labelOrderFirst.setText("提醒发货");
                    labelOrderFirst.setOnClickListener(view -> {
                        CustomToast.showSingleText(this, "已提醒卖家发货");
                    });
                    labelOrderSecond.setOnClickListener(view -> {
                        if ("CONFIRMED".equals(deliverStatus)) {
                            orderIsSuccess = true;
                        } else if ("COMPLETED".equals(deliverStatus)) {
                            orderIsSuccess = true;
                        } else {
                            orderIsSuccess = false;
                        }

                        // Whether the refund screen opens is decided in checkOrderIsQuitSuccess,
                        // from this check's result and orderIsSuccess.
                        getUserOrderDataPresenter.checkOrderIsQuit(tid);

                    });
                } else if ("DELIVERED".equals(deliverStatus)) {
                    // 待收货(卖家已发货)
                    layoutBottom.setVisibility(View.VISIBLE);
                    labelOrderSecond.setVisibility(View.VISIBLE);
                    labelOrderSecond.setText("查看物流");
                    labelOrderSecond.setStrokeWidth(1);
                    labelOrderSecond.setStrokeColor(mContext.getResources().getColor(R.color.color_primary_red));
                    labelOrderSecond.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                    labelOrderSecond.setColor(mContext.getResources().getColor(R.color.white));

                    labelOrderFirst.setText("确认收货");
                    labelOrderFirst.setOnClickListener(view -> {
                        // A successful confirmation closes this screen; a failure shows the
                        // server's message.
                        getUserOrderDataPresenter.confirmGoods(tid);
                    });
                    labelOrderSecond.setOnClickListener(view -> {
                        // 查看物流
                        Intent intent = new Intent(this, LogisticInfoActivity.class);
                        intent.putExtra("tid", tid);
                        startActivity(intent);
                    });
                } else if ("COMPLETED".equals(deliverStatus)) {
                    // 已完成
                    layoutBottom.setVisibility(View.VISIBLE);
                    // Completed orders show a single button, so the second label is hidden.
                    labelOrderSecond.setVisibility(View.GONE);
                    labelOrderFirst.setText("再次购买");
                    labelOrderFirst.setOnClickListener(view -> {
                        // 再次购买
                        RequestGoodsDetail_AddGoods2ShopCarBean bean = new RequestGoodsDetail_AddGoods2ShopCarBean();
                        bean.setWareId(1);
                        bean.setMatchWareHouseFlag(true);
                        // Every item of the loaded order goes into one request, with its price as
                        // text, its SKU id and its original quantity. An order with two items of 1
                        // and 3 pieces adds both with those counts.
                        for (OrderDetailBean.TradeItemsBean goodsInfo : orderDetailBean.getTradeItems()) {
                            RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean infosBean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
                            infosBean.setPrice(goodsInfo.getPrice().toString());
                            infosBean.setGoodsInfoId(goodsInfo.getSkuId());
                            infosBean.setBuyCount(goodsInfo.getNum());
                            bean.getGoodsInfos().add(infosBean);
                        }
                        getUserOrderDataPresenter.goodsDetail_AddGoods2ShopCar(bean);
                    });
                }
            }

            // The header is refreshed for every order that loads, after the buttons are set.
            headerView.updateHeaderView(orderDetailBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinshEvent event) {
        finish();
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void cancelOrderSuccess(BaseResCallBack back) {
        finish();
    }

    @Override
    public void cancelOrderFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void getRecommendGoodsSuccess(BaseResCallBack<RecommendBean> back) {
        if (back.getContext() != null) {
            // A missing list leaves the grid unchanged, while an empty list clears it.
            List<RecommendBean.GoodsInfoVOBean> goodsInfoVOS = back.getContext().getGoodsInfoVOS();
            if (goodsInfoVOS != null) {
                recommendList.clear();
                recommendList.addAll(goodsInfoVOS);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getRecommendGoodsFailed(BaseResCallBack<RecommendBean> back) {

    }

    @Override
    public void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> back) {

    }

    @Override
    public void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> back) {

    }

    @Override
    public void oderListForGOPaySuccess(BaseResCallBack<CommitOrderBean> back) {
        if (back.getContext() != null) {
            CommitOrderBean bean = back.getContext();
            // Passes the returned bean to the payment screen under "data"; a response without
            // content does nothing.
            Intent intent = new Intent(getRContext(), PayOrderActivity.class);
            intent.putExtra("data", bean);
            startActivity(intent);
        }
    }

    @Override
    public void oderListForGOPayFailed(BaseResCallBack<CommitOrderBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack back) {
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        // Lets cart-count subscribers refresh after the buy-again items are added.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack back) {

    }

    @Override
    public void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> back) {
        // A non-empty list of related requests opens the refund screen only when orderIsSuccess is
        // set; otherwise a toast says a related request is still in progress. An empty or missing
        // list goes straight to the refund screen.
        if (back.getContext() != null && back.getContext().size() > 0) {
            if (orderIsSuccess) {
                Intent intent = new Intent(getRContext(), ApplyDrawbackActivity.class);
                intent.putExtra("tid", tid);
                startActivity(intent);
            } else {
                showToast("该订单关联了处理中的订单，不可再次申请");
            }
        } else {
            Intent intent = new Intent(getRContext(), ApplyDrawbackActivity.class);
            intent.putExtra("tid", tid);
            startActivity(intent);
        }
    }

    @Override
    public void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> back) {

    }

    @Override
    public void confirmGoodsSuccess(BaseResCallBack back) {
        finish();
    }

    @Override
    public void confirmGoodsFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void orderPayDefaultSuccess(BaseResCallBack back) {

    }

    @Override
    public void orderPayDefaultFailed(BaseResCallBack back) {

    }

    @Override
    public void addGoodsToShopCarSuccess(BaseResCallBack back) {

    }

    @Override
    public void addGoodsToShopCarFailed(BaseResCallBack back) {

    }

    @Override
    public void replaceGoodsToShopCarSuccess(BaseResCallBack back) {
        // Same handling as buy-again success: a toast and a cart-count refresh event.
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void replaceGoodsToShopCarFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }
}
