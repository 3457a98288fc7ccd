/*
 * Shows a logistics header: a tracking line built from the carrier name and number, a delivery
 * address, and a vertical list of shipment events. setData fills the tracking line and appends one
 * item_logistic_info row per event log to layoutContainer, formatting each event time through
 * TimeUtil; setAddress sets the address on its own. Views come from layout_logistic_info_header,
 * bound in init().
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
import com.symevan.shop.ui.order.Bean.LogisticsDataBean;
import com.symevan.shop.util.TimeUtil;

import java.util.List;

public class LogisticInfoHeaderView extends LinearLayout {

    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.tv_tracking_number)
    TextView tvTrackingNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    private Context context;

    public LogisticInfoHeaderView(Context context) {
        this(context, null);
    }

    public LogisticInfoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_logistic_info_header, this);
        ButterKnife.bind(this, view);
    }


    public void setAddress(String address) {
        tvAddress.setText(address);
    }

    /**
     * Both arguments are dereferenced, so neither may be null, and getLogistics must return
     * non-null too. Example: carrier name A and number 123 give the text A:123. Rows are appended,
     * not replaced, so a second call adds another set after the first; an empty list adds none.
     */
    public void setData(LogisticsDataBean.TradeDeliverBean tradeDeliverBean, List<LogisticsDataBean.TradeEventLogBean> eventLogBeans) {

        String logisticCompanyName = tradeDeliverBean.getLogistics().getLogisticCompanyName();
        String logisticNo = tradeDeliverBean.getLogistics().getLogisticNo();
        tvTrackingNumber.setText(logisticCompanyName+":"+logisticNo);

        for (LogisticsDataBean.TradeEventLogBean log : eventLogBeans) {
            // With attachToRoot false the container only supplies layout params; the row is
            // attached by addView below, so rows appear in list order.
            View childView = LayoutInflater.from(context).inflate(R.layout.item_logistic_info, layoutContainer, false);
            TextView tvStatus = childView.findViewById(R.id.tv_status);
            TextView tvTime = childView.findViewById(R.id.tv_time);
            TextView tvStatusDetail = childView.findViewById(R.id.tv_status_detail);

            tvStatus.setText(log.getEventType());
            // The raw event time goes through getTimeFormat first, and that result into
            // formatTimeMMDD.
            tvTime.setText(TimeUtil.formatTimeMMDD(TimeUtil.getTimeFormat(log.getEventTime())));
            tvStatusDetail.setText(log.getEventDetail());

            layoutContainer.addView(childView);
        }
    }

}
