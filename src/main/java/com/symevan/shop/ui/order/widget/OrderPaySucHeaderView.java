/*
 * Top section of a pay-success page: it inflates its layout into itself and shows one amount.
 * setMoneyStr writes the given string after a ¥ sign without formatting it.
 */
package com.symevan.shop.ui.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;

/**
 * 支付成功页头部：支付金额
 */
public class OrderPaySucHeaderView extends LinearLayout {

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    public OrderPaySucHeaderView(Context context) {
        this(context, null);
    }

    public OrderPaySucHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_pay_suc_header, this);
        ButterKnife.bind(this, view);
    }

    public void setMoneyStr(String money) {
        // The string is used as given: "12.50" shows as "¥12.50", and a null argument shows as
        // "¥null" through string concatenation.
        tvPayMoney.setText("¥" + money);
    }
}
