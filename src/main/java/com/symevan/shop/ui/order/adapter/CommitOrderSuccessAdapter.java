/*
 * Fills a row for each order created by a checkout, showing its trade id and its amount with the
 * amount painted red. Values go into the text views bound on the adapter, and every item type uses
 * the same layout.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

public class CommitOrderSuccessAdapter extends BaseRecycAdapter<CommitOrderBean> {
    @BindView(R.id.order_num_tv)
    TextView tvOrderNum;
    @BindView(R.id.order_money_tv)
    TextView tvOrderMoney;

    public CommitOrderSuccessAdapter(Context context, List<CommitOrderBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected void covert(BViewHolder holder, CommitOrderBean commitOrderBean, int position) {
        tvOrderNum.setText("编号："+commitOrderBean.getTid());
        String price="订单金额:¥"+commitOrderBean.getPrice();
        SpannableString spanSum=new SpannableString(price);
        // Index 5 is the ¥ sign after the four-character label and colon. For a price of 12.5 the
        // text is 订单金额:¥12.5, so ¥12.5 turns red and the label keeps its colour.
        spanSum.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF4040")),5,spanSum.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOrderMoney.setText(spanSum);

    }

    @Override
    protected int getContentView(int itemType) {
        return R.layout.item_commot_order_success;
    }
}
