/*
 * Shows the top of an order detail page: a status label, a countdown to the payment deadline, the
 * consignee, the goods list and three price lines. The host calls updateHeaderView with an
 * OrderDetailBean, which picks the status text, restarts the countdown when the order is unpaid
 * and not void, and fills the other views. The countdown is a Runnable on a Handler that
 * recomputes the remaining time from timeOut each second and stops once the deadline passes.
 * cancelRefreshTime removes any pending tick, and a host that leaves before the deadline should
 * call it to stop the reposting.
 */
package com.symevan.shop.ui.order.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.adapter.GoodsListAdapter;
import com.symevan.shop.util.DateDiffUtil;
import com.symevan.shop.util.TimeUtil;

/**
 * 订单详情头部：订单状态、待支付倒计时、收货人、商品、金额
 */
public class OrderDetailHeaderView extends LinearLayout {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.layout_countdown)
    LinearLayout layoutCountDown;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_goods_fee)
    TextView tvGoodsFee;
    @BindView(R.id.tv_by_express)
    TextView tvByExpress;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the view, so ticks run
     * on that thread, where the views were created.
     */
    private Handler mHandler = new Handler();
    /**
     * Payment deadline, compared against System.currentTimeMillis and so treated as epoch
     * milliseconds; set only in updateHeaderView.
     */
    private long timeOut;

    private Runnable mRefreshTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Recomputed from the clock on each tick rather than decremented, so late ticks do not
            // make the countdown drift. For example, a deadline 3,725,000 ms ahead of now passes
            // 3725 seconds to the formatter.
            long deltaTime = timeOut - System.currentTimeMillis();
            // At or past the deadline the layout is hidden and nothing is reposted, which ends the
            // chain.
            if (deltaTime <= 0) {
                layoutCountDown.setVisibility(View.GONE);
                return;
            }
            layoutCountDown.setVisibility(View.VISIBLE);
            tvCountDown.setText(DateDiffUtil.praseFromLong2DHMSString2(deltaTime / 1000));
            // Reposts itself one second later; the chain continues until the deadline passes or
            // cancelRefreshTime removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    public OrderDetailHeaderView(Context context) {
        this(context, null);
    }

    public OrderDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout to this LinearLayout, so the bound
        // views are its children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_detail_header, this);
        ButterKnife.bind(this, view);
        // Set once here; updateHeaderView only replaces the adapter.
        recyclerGoods.setLayoutManager(new LinearLayoutManager(context));
    }

    public void updateHeaderView(OrderDetailBean bean) {
        OrderDetailBean.TradeStateBean tradeState = bean.getTradeState();
        String flowState = tradeState.getFlowState();
        // VOID is tested first, so a void order gets the void label even when unpaid. Payment
        // state comes next, so an unpaid AUDIT order gets the pending-payment label. Flow states
        // not listed leave tvStatus with its earlier text.
        boolean notPaid = "NOT_PAID".equals(tradeState.getPayState());
        if ("VOID".equals(flowState)) {
            tvStatus.setText("已作废");
        } else if (notPaid) {
            tvStatus.setText("待支付");
        } else if ("AUDIT".equals(flowState)) {
            tvStatus.setText("待发货");
        } else if ("DELIVERED".equals(flowState)) {
            tvStatus.setText("待收货");
        } else if ("COMPLETED".equals(flowState)) {
            tvStatus.setText("已完成");
        }
        // Cancelling first keeps at most one tick chain alive; otherwise each update would start
        // another chain and the text would refresh several times a second.
        cancelRefreshTime();
        // For example, payState NOT_PAID, flowState AUDIT and a non-empty orderTimeOut start the
        // countdown; the same order with flowState VOID, or with an empty timeout, hides it.
        if (notPaid && !"VOID".equals(flowState) && !TextUtils.isEmpty(bean.getOrderTimeOut())) {
            timeOut = TimeUtil.getTimeFormat(bean.getOrderTimeOut());
            // Run directly so the first value appears at once rather than after a one-second
            // delay.
            mRefreshTimeRunnable.run();
        } else {
            layoutCountDown.setVisibility(View.GONE);
        }
        // With no consignee, the name, phone and address views keep whatever they showed before.
        if (bean.getConsignee() != null) {
            tvName.setText(bean.getConsignee().getName());
            tvPhone.setText(bean.getConsignee().getPhone());
            tvAddress.setText(bean.getConsignee().getDetailAddress());
        }
        // A new adapter is built on every update from the bean's trade items.
        recyclerGoods.setAdapter(new GoodsListAdapter(getContext(), bean.getTradeItems()));
        tvOrderNo.setText(bean.getId());
        tvGoodsFee.setText("¥" + bean.getTradePrice().getGoodsPrice());
        tvByExpress.setText("¥" + bean.getTradePrice().getDeliveryPrice());
        tvOrderFee.setText("¥" + bean.getTradePrice().getTotalPrice());
    }

    public void cancelRefreshTime() {
        mHandler.removeCallbacks(mRefreshTimeRunnable);
    }
}
