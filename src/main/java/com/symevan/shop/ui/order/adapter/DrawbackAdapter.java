/*
 * Binds one refund order per row: order number, goods count, up to ten goods thumbnails, refund
 * amount, a status text and up to two action labels. covert fills the common parts, then picks one
 * status method from the return type and flow state. Each status method sets the status text,
 * shows or hides both labels and wires their clicks. Every click is forwarded to the one
 * OnItemClickListener held by the adapter, if one is set.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sobot.chat.utils.ToastUtil;
import com.symevan.shop.R;
import com.symevan.shop.ui.order.Bean.UserQuitOrderBean;
import com.symevan.shop.util.SystemUtil;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SingleLineChildView;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

/**
 * 退款单列表适配器
 */
public class DrawbackAdapter extends BaseRecycAdapter<UserQuitOrderBean.ContentBean> {

    /**
     * These view fields sit on the adapter, not on the holder, so they must point at the row being
     * bound before covert and the status methods write through them.
     */
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.layout_goods_container)
    SingleLineChildView layoutGoodsContainer;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.label_order_first)
    CustomLabel labelOrderFirst;
    @BindView(R.id.label_order_second)
    CustomLabel labelOrderSecond;

    /**
     * Read at click time, so clicks while it is null do nothing, and setting it later also covers
     * rows already bound.
     */
    private OnItemClickListener onItemClickListener;

    public DrawbackAdapter(Context context, List<UserQuitOrderBean.ContentBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_drawback;
    }

    @Override
    protected void covert(BViewHolder holder, UserQuitOrderBean.ContentBean contentBean, int position) {
        tvOrderNo.setText("订单号：" + contentBean.getTid());
        // Returning true marks the long press as handled, so it is not also delivered as a click
        // on this view.
        tvOrderNo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtil.copyToClipboard(mContext, contentBean.getTid());
                ToastUtil.showToast(mContext, "订单号复制成功");
                return true;
            }
        });
        // The count uses every return item while the thumbnails stop at ten: with 12 items the
        // text reads 共12件 but only ten images are added.
        tvGoodsCount.setText("共" + contentBean.getReturnItems().size() + "件");
        //添加商品图片
        layoutGoodsContainer.removeAllViews();
        // The container was emptied just above, so thumbnails from an earlier item never add to
        // this one's.
        int count = Math.min(10, contentBean.getReturnItems().size());
        for (int i = 0; i < count; i++) {
            UserQuitOrderBean.ContentBean.ReturnItemsBean bean = contentBean.getReturnItems().get(i);
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_image_goods, null);
            SquareImageView imgGoods = itemView.findViewById(R.id.img_goods);
            Glide.with(mContext).load(bean.getPic()).into(imgGoods);
            layoutGoodsContainer.addView(itemView);
        }

        // An actual return price of zero falls back to the total price: actual 0 with total 59.9
        // prints the total, actual 30 prints 30.
        if (contentBean.getReturnPrice().getActualReturnPrice() == 0) {
            tvPrice.setText("¥" + contentBean.getReturnPrice().getTotalPrice());
        } else {
            tvPrice.setText("¥" + contentBean.getReturnPrice().getActualReturnPrice());
        }


        // RETURN orders handle INIT, AUDIT, DELIVERED, RECEIVED, COMPLETED, REJECT_REFUND and
        // VOID. Other types have no logistics steps, so for them AUDIT already means awaiting
        // refund. A flow state not listed calls no status method, which leaves the status text and
        // labels as they were.
        if ("RETURN".equals(contentBean.getReturnType())) {
            if ("INIT".equals(contentBean.getReturnFlowState())) {
                verifyStatus(contentBean);//待审核
            } else if ("AUDIT".equals(contentBean.getReturnFlowState())) {
                deliverStatus(contentBean);//待填写退货物流
            } else if ("DELIVERED".equals(contentBean.getReturnFlowState())) {
                receiveStatus();//待商家收货
            } else if ("RECEIVED".equals(contentBean.getReturnFlowState())) {
                drawbackStatus(contentBean); //待退款
            } else if ("COMPLETED".equals(contentBean.getReturnFlowState())) {
                completeStatus(contentBean);//完成
            } else if ("REJECT_REFUND".equals(contentBean.getReturnFlowState())) {
                rejectStatus();//拒绝
            } else if ("VOID".equals(contentBean.getReturnFlowState())) {
                cancelStatus();//无效
            }
        } else {
            if ("INIT".equals(contentBean.getReturnFlowState())) {
                verifyStatus(contentBean);//待审核
            } else if ("AUDIT".equals(contentBean.getReturnFlowState())) {
                drawbackStatus(contentBean); //待退款
            } else if ("COMPLETED".equals(contentBean.getReturnFlowState())) {
                completeStatus(contentBean);//完成
            } else if ("REJECT_REFUND".equals(contentBean.getReturnFlowState())) {
                rejectStatus();//拒绝
            } else if ("VOID".equals(contentBean.getReturnFlowState())) {
                cancelStatus();//无效
            }
        }


        // position is captured when the row is bound, so the listener gets the index the row had
        // at that time.
        holder.getView().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(contentBean, position);
            }
        });
    }

    /**
     * 待审核
     */
    private void verifyStatus(UserQuitOrderBean.ContentBean contentBean) {
        // Every status method sets both labels' visibility, because the same label views serve all
        // states and a label left visible from another state would keep its old text and action.
        tvStatus.setText("待审核");
        labelOrderFirst.setVisibility(View.VISIBLE);
        labelOrderFirst.setText("取消退款");
        labelOrderSecond.setVisibility(View.GONE);

        labelOrderFirst.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.cancelDrawback(contentBean);
            }
        });

    }

    /**
     * 退货已审核，待填写退货物流
     */
    private void deliverStatus(UserQuitOrderBean.ContentBean contentBean) {
        tvStatus.setText("待退货");
        labelOrderFirst.setVisibility(View.VISIBLE);
        labelOrderFirst.setText("填写物流");
        labelOrderSecond.setVisibility(View.GONE);
        // Setting the listener again replaces the handler from any earlier state, so the label
        // carries only this state's action.
        labelOrderFirst.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.fillLogistics(contentBean);
            }
        });
    }

    /**
     * 退货已寄出，待商家收货
     */
    private void receiveStatus() {
        // While waiting for the merchant no action is offered; hidden labels keep their old
        // listeners but cannot be tapped.
        tvStatus.setText("待商家收货");
        labelOrderFirst.setVisibility(View.GONE);
        labelOrderSecond.setVisibility(View.GONE);
    }

    /**
     * 待退款
     */
    private void drawbackStatus(UserQuitOrderBean.ContentBean contentBean) {
        tvStatus.setText("待退款");
        labelOrderFirst.setVisibility(View.VISIBLE);
        // Pending refund offers the same buy-again action as the completed state.
        labelOrderFirst.setText("再次购买");
        labelOrderSecond.setVisibility(View.GONE);

        labelOrderFirst.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onBuyAgain(contentBean);
            }
        });
    }

    /**
     * 已完成
     */
    private void completeStatus(UserQuitOrderBean.ContentBean contentBean) {
        tvStatus.setText("已完成");
        labelOrderFirst.setVisibility(View.VISIBLE);
        labelOrderFirst.setText("再次购买");
        // Completed is the only state that shows both labels; the second forwards to
        // completeDrawback.
        labelOrderSecond.setVisibility(View.VISIBLE);
        labelOrderSecond.setText("退款成功");
        labelOrderFirst.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onBuyAgain(contentBean);
            }
        });

        labelOrderSecond.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.completeDrawback(contentBean);
            }
        });
    }

    /**
     * 已拒绝
     */
    private void rejectStatus() {
        tvStatus.setText("已拒绝");
        labelOrderFirst.setVisibility(View.GONE);
        labelOrderSecond.setVisibility(View.GONE);
    }

    /**
     * 已取消
     */
    private void cancelStatus() {
        tvStatus.setText("已取消");
        labelOrderFirst.setVisibility(View.GONE);
        labelOrderSecond.setVisibility(View.GONE);
    }


    /**
     * Replaces any earlier listener; passing null turns off all click forwarding.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each callback receives the bound item, and only onItemClick also gets its position.
     */
    public interface OnItemClickListener {
        void onBuyAgain(UserQuitOrderBean.ContentBean contentBean);

        void cancelDrawback(UserQuitOrderBean.ContentBean contentBean);

        void completeDrawback(UserQuitOrderBean.ContentBean contentBean);

        void fillLogistics(UserQuitOrderBean.ContentBean contentBean);

        void onItemClick(UserQuitOrderBean.ContentBean contentBean, int position);
    }
}
