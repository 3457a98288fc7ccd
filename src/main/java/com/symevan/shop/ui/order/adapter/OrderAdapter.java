/*
 * Shows a user's orders as rows and keeps a live payment countdown on rows whose order is awaiting
 * payment. A Timer fires every second on its own thread and only posts mRefreshTimeRunnable to a
 * Handler, so all view updates run on the looper of the thread that built the adapter.
 * onBindViewHolder fills a row, then registers its holder in mCountdownMap under the order id when
 * the order is payable and its deadline lies in the future. On each tick the runnable walks that
 * map, refreshing the time left or removing and hiding entries that expired or stopped being
 * payable. The constructor starts the timer, and it keeps ticking until cancelRefreshTime is
 * called.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.order.Bean.UserOrderDataBean;
import com.symevan.shop.util.DateDiffUtil;
import com.symevan.shop.util.TimeUtil;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SingleLineChildView;
import com.symevan.shop.view.SquareImageView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private Context context;

    private List<UserOrderDataBean.ContentBean> datas;


    private OnItemClickListener onItemClickListener;

    /**
     * Starts true so the constructor's startRefreshTime call creates the first timer. It is false
     * while a timer runs, which makes a repeated start a no-op.
     */
    private boolean isCancel = true;
    private Timer mTimer;//倒计时类
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * adapter.
     */
    private Handler mHandler = new Handler();

    /**
     * Maps an order id to the holder showing that order's countdown, so each order has at most one
     * entry and a rebind replaces it. Puts and the walk over entries are done inside synchronized
     * (mCountdownMap).
     */
    private final Map<String, ViewHolder> mCountdownMap;

    private Runnable mRefreshTimeRunnable = new Runnable() {

        @Override
        public void run() {
            // 跟新时间
            if (mCountdownMap.size() == 0) return;
            synchronized (mCountdownMap) {
                Iterator<Map.Entry<String, ViewHolder>> iterator = mCountdownMap.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<String, ViewHolder> next = iterator.next();
                    ViewHolder holder = next.getValue();
                    // Reads the order currently bound to the holder, and that order decides
                    // whether the entry stays.
                    UserOrderDataBean.ContentBean bean = holder.getBean();
                    String orderTimeOut = bean.getOrderTimeOut();
                    // Entries are dropped through the iterator rather than the map, so the walk
                    // continues without a ConcurrentModificationException. Hiding the countdown
                    // keeps the row from showing a stale time.
                    if (TextUtils.isEmpty(orderTimeOut) || !orderHasNoPay(bean)) {
                        iterator.remove();
                        holder.hideCountDown();
                        continue;
                    }
                    long timeFormat = TimeUtil.getTimeFormat(orderTimeOut);
                    long deltaTime;
                    // Example: a deadline that parses to now + 90,500 ms gives deltaTime 90,500,
                    // and the row shows 90 seconds. A parse result of 0, or a deadline at or
                    // before now, gives 0 and the entry is removed.
                    if (timeFormat == 0 || timeFormat <= System.currentTimeMillis()) {
                        deltaTime = 0;
                    } else {
                        deltaTime = timeFormat - System.currentTimeMillis();
                    }
                    if (deltaTime == 0) {
                        iterator.remove();
                        holder.hideCountDown();
                    } else {
                        holder.refreshTime(deltaTime);
                    }
                }
            }

        }
    };


    public OrderAdapter(Context context, List<UserOrderDataBean.ContentBean> datas) {
        this.context = context;
        this.datas = datas;
        mCountdownMap = new HashMap<>();
        startRefreshTime();
    }


    /**
     * Starting twice does nothing until cancelRefreshTime sets isCancel again. A cancelled
     * java.util.Timer cannot schedule new tasks, so a fresh Timer is created each time.
     */
    public void startRefreshTime() {
        if (!isCancel) {
            return;
        }
        if (mTimer != null)
            mTimer.cancel();
        isCancel = false;
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                /*这里的作用是将任务放到Handler中去，最简单的效果，就是我们看上去，每个1秒钟，textview上的数字会有变化*/
                mHandler.post(mRefreshTimeRunnable);
            }
        };
        // The first tick runs at once, then one every 1000 ms. Ticks only post the runnable, so a
        // busy looper can delay the visible update.
        mTimer.schedule(task, 0, 1000);
    }

    /**
     * Cancelling the timer stops new ticks, and removeCallbacks drops any tick already posted but
     * not yet run, so no countdown update follows this call.
     */
    public void cancelRefreshTime() {
        isCancel = true;
        if (mTimer != null) {
            mTimer.cancel();
        }
        mHandler.removeCallbacks(mRefreshTimeRunnable);//移除掉队列中的任务
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list or an out-of-range position leaves the holder untouched.
        if (datas == null || datas.size() <= position) return;
        UserOrderDataBean.ContentBean contentBean = datas.get(position);
        holder.bindData(contentBean, position, onItemClickListener);
        String orderTimeOut = contentBean.getOrderTimeOut();
        // Only orders that have timeout text and that orderHasNoPay accepts get a countdown. Every
        // other row is bound without being registered.
        if (TextUtils.isEmpty(orderTimeOut) || !orderHasNoPay(contentBean)) {
            return;
        }
        long timeFormat = TimeUtil.getTimeFormat(orderTimeOut);
        long deltaTime;

        // A deadline already past is not registered, so no countdown is started here.
        if (timeFormat == 0 || timeFormat <= System.currentTimeMillis()) {
            return;
        } else {
            deltaTime = timeFormat - System.currentTimeMillis();
        }

        // Registering under the order id means a second bind of the same order replaces the
        // earlier holder.
        synchronized (mCountdownMap) {
            mCountdownMap.put(contentBean.getId(), holder);
        }
        // Shows the time at once instead of waiting for the next tick.
        holder.refreshTime(deltaTime);

    }

    /**
     * True only when the flow state is not VOID, the pay state is NOT_PAID and the audit state is
     * CHECKED. Any other combination, including an unknown or null audit state, gives false.
     * bindData uses the same three tests to choose the pay-now layout, so a countdown only appears
     * on rows offering payment. Expects a non-null trade state.
     */
    private boolean orderHasNoPay(UserOrderDataBean.ContentBean bean) {
        UserOrderDataBean.ContentBean.TradeStateBean tradeStateBean = bean.getTradeState();
        String payState = tradeStateBean.getPayState();
        if ("VOID".equals(tradeStateBean.getFlowState())) {
            return false;
        }
        if ("NOT_PAID".equals(payState)) {
            if ("NON_CHECKED".equals(tradeStateBean.getAuditState())) {
                return false;
            } else if ("CHECKED".equals(tradeStateBean.getAuditState())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    /**
     * Only rows bound after this call use the new listener, because bindData captures the listener
     * in each click handler.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds one order row. ButterKnife.bind fills its views in the constructor, and mContentBean
     * records the order last bound so the countdown code can re-check it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.layout_goods_container)
        SingleLineChildView layoutGoodsContainer;
        @BindView(R.id.label_order_first)
        CustomLabel labelOrderFirst;
        @BindView(R.id.label_order_second)
        CustomLabel labelOrderSecond;
        @BindView(R.id.label_order_third)
        CustomLabel labelOrderThird;

        @BindView(R.id.layout_countdown)
        LinearLayout layoutCountDown;

        @BindView(R.id.tv_count_down)
        TextView tvCountDown;

        private Context mContext;
        private View itemView;
        private UserOrderDataBean.ContentBean mContentBean;

        public ViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }


        /**
         * Holders are recycled, so the status text, the second and third labels and all three
         * click listeners are reset before any branch runs. Each branch then shows only the
         * actions its state allows. Checks run in order: VOID wins over a NOT_PAID pay state, and
         * NOT_PAID wins over the AUDIT, DELIVERED and COMPLETED flow states. A NOT_PAID order
         * whose audit state is neither NON_CHECKED nor CHECKED keeps an empty status and only the
         * first label.
         */
        public void bindData(UserOrderDataBean.ContentBean contentBean, int position, OnItemClickListener onItemClickListener) {
            mContentBean = contentBean;
            tvGoodsCount.setText("共" + contentBean.getGoodsTotalNum() + "件");
            tvPrice.setText("¥" + contentBean.getTradePrice().getTotalPrice());

            UserOrderDataBean.ContentBean.TradeStateBean tradeState = contentBean.getTradeState();
            String payState = tradeState.getPayState();
            tradeState.getDeliverStatus();
            String flowState = tradeState.getFlowState();
            tvStatus.setText("");
            labelOrderSecond.setVisibility(View.GONE);
            labelOrderThird.setVisibility(View.GONE);
            labelOrderFirst.setOnClickListener(null);
            labelOrderSecond.setOnClickListener(null);
            labelOrderThird.setOnClickListener(null);
            //设置订单状态
            if ("VOID".equals(flowState)) {
                tvStatus.setText("已作废");

                labelOrderFirst.setVisibility(View.VISIBLE);
                labelOrderThird.setVisibility(View.GONE);
                labelOrderSecond.setVisibility(View.GONE);
                labelOrderFirst.setText("再次购买");
                labelOrderFirst.setOnClickListener(v -> {
                    if (onItemClickListener != null)
                        onItemClickListener.onBuyAgain(contentBean);
                });
            } else if ("NOT_PAID".equals(payState)) {
                //未支付
                if ("NON_CHECKED".equals(tradeState.getAuditState())) {

                    //"待审核"
                    tvStatus.setText("待审核");

                    labelOrderFirst.setVisibility(View.VISIBLE);
                    labelOrderThird.setVisibility(View.GONE);
                    labelOrderSecond.setVisibility(View.GONE);
                    labelOrderFirst.setText("再次购买");
                    labelOrderFirst.setOnClickListener(v -> {
                        if (onItemClickListener != null)
                            onItemClickListener.onBuyAgain(contentBean);
                    });
                } else if ("CHECKED".equals(tradeState.getAuditState())) {
                    tvStatus.setText("待支付");
                    labelOrderThird.setVisibility(View.VISIBLE);
                    labelOrderThird.setText("去付款");
                    // The pay button is drawn filled with no stroke. The AUDIT and DELIVERED
                    // branches set their own stroke and colors on the same label each time, so a
                    // recycled row never keeps this style.
                    labelOrderThird.setStrokeWidth(0);
                    labelOrderThird.setTextColor(mContext.getResources().getColor(R.color.white));
                    labelOrderThird.setColor(mContext.getResources().getColor(R.color.color_primary_red));

                    labelOrderSecond.setVisibility(View.VISIBLE);
                    labelOrderSecond.setText("取消订单");
                    labelOrderFirst.setText("再次购买");

                    labelOrderFirst.setOnClickListener(v -> {
                        if (onItemClickListener != null)
                            onItemClickListener.onBuyAgain(contentBean);
                    });
                    labelOrderSecond.setOnClickListener(v -> {
                        if (onItemClickListener != null)
                            onItemClickListener.onCancelOrder(contentBean);
                    });
                    labelOrderThird.setOnClickListener(v -> {
                        if (onItemClickListener != null)
                            onItemClickListener.onGoPay(contentBean);
                    });
                }

            } else if ("AUDIT".equals(flowState)) {
                tvStatus.setText("待发货");
                labelOrderThird.setVisibility(View.VISIBLE);
                labelOrderThird.setText("申请退款");
                labelOrderThird.setStrokeWidth(1);
                labelOrderThird.setStrokeColor(mContext.getResources().getColor(R.color.color_primary_red));
                labelOrderThird.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                labelOrderThird.setColor(mContext.getResources().getColor(R.color.white));

                labelOrderSecond.setVisibility(View.VISIBLE);
                labelOrderSecond.setText("提醒发货");
                labelOrderFirst.setText("再次购买");

                labelOrderFirst.setOnClickListener(v -> {
                    if (onItemClickListener != null)
                        onItemClickListener.onBuyAgain(contentBean);
                });
                labelOrderSecond.setOnClickListener(v -> {
                    if (onItemClickListener != null)
                        onItemClickListener.onNoticeDeliver();
                });

                labelOrderThird.setOnClickListener(v -> {
                    if (onItemClickListener != null)
                        onItemClickListener.onApplyDrawback(contentBean);
                });


            } else if ("DELIVERED".equals(flowState)) {

                tvStatus.setText("待收货");
                labelOrderThird.setVisibility(View.VISIBLE);
                labelOrderThird.setText("查看物流");
                labelOrderThird.setStrokeWidth(1);
                labelOrderThird.setStrokeColor(mContext.getResources().getColor(R.color.color_primary_red));
                labelOrderThird.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                labelOrderThird.setColor(mContext.getResources().getColor(R.color.white));

                labelOrderSecond.setVisibility(View.VISIBLE);
                labelOrderSecond.setText("确认收货");
                labelOrderFirst.setText("再次购买");

                labelOrderFirst.setOnClickListener(v -> {
                    if (onItemClickListener != null)
                        onItemClickListener.onBuyAgain(contentBean);
                });
                labelOrderSecond.setOnClickListener(v -> {
                    if (onItemClickListener != null)
                        onItemClickListener.onConfirmReceive(contentBean);
                });

                labelOrderThird.setOnClickListener(v -> {
                    if (onItemClickListener != null)
                        onItemClickListener.onTrackingInformation(contentBean);
                });
            } else if ("COMPLETED".equals(flowState)) {
                tvStatus.setText("已完成");
                labelOrderThird.setVisibility(View.GONE);
                labelOrderSecond.setVisibility(View.GONE);
                labelOrderFirst.setText("再次购买");

                labelOrderFirst.setOnClickListener(v -> {
                    if (onItemClickListener != null)
                        onItemClickListener.onBuyAgain(contentBean);
                });
            }

            layoutGoodsContainer.removeAllViews();
            // Shows at most ten thumbnails, so an order with 14 items gets 10. The removeAllViews
            // call above keeps a recycled row from piling up old images.
            int num = Math.min(10, contentBean.getTradeItems().size());
            for (int i = 0; i < num; i++) {
                UserOrderDataBean.ContentBean.TradeItemsBean tradeItemsBean = contentBean.getTradeItems().get(i);
                View goodsContainer = LayoutInflater.from(mContext).inflate(R.layout.item_image_goods, null);
                SquareImageView ivGoods = goodsContainer.findViewById(R.id.img_goods);
                Glide.with(mContext).load(tradeItemsBean.getPic()).into(ivGoods);
                layoutGoodsContainer.addView(goodsContainer);
            }
            // The listener captures the position passed to this bind, not the holder's current
            // adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(contentBean, position);
                    }
                }
            });

        }

        /**
         * Takes the milliseconds left and passes whole seconds to the formatter; 90,500 ms becomes
         * 90 because integer division truncates. Does nothing before the first bindData.
         */
        public void refreshTime(long timeLeftTimeStamp) {
            if (mContentBean == null) return;
            layoutCountDown.setVisibility(View.VISIBLE);
            tvCountDown.setText(DateDiffUtil.praseFromLong2DHMSString2(timeLeftTimeStamp / 1000));
        }

        public void hideCountDown() {
            layoutCountDown.setVisibility(View.GONE);
        }

        public UserOrderDataBean.ContentBean getBean() {
            return mContentBean;
        }
    }

    /**
     * Row and button callbacks. Every call site checks for a null listener first, so leaving it
     * unset just ignores taps. onNoticeDeliver is the only callback that receives no order.
     */
    public interface OnItemClickListener {
        void onItemClick(UserOrderDataBean.ContentBean contentBean, int position);

        void onBuyAgain(UserOrderDataBean.ContentBean contentBean);

        void onCancelOrder(UserOrderDataBean.ContentBean contentBean);

        void onGoPay(UserOrderDataBean.ContentBean contentBean);

        void onNoticeDeliver();

        void onApplyDrawback(UserOrderDataBean.ContentBean contentBean);

        void onTrackingInformation(UserOrderDataBean.ContentBean contentBean);

        void onConfirmReceive(UserOrderDataBean.ContentBean contentBean);

    }


}
