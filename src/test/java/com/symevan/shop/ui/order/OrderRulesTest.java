/*
 * Binds OrderAdapter directly, outside any list page, once for each of five orders taken from the
 * server. Each time it compares the row's state label and visible action labels with an expected
 * string, and only the unpaid order may show the countdown. It then rewrites that order's timeout
 * to 30 minutes ahead and to one minute past and binds again. It checks the remaining time shown,
 * and that the countdown is hidden once the deadline has passed.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Bean.UserOrderDataBean;
import com.symevan.shop.ui.order.adapter.OrderAdapter;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** The rule the order list rests on: the actions each order state offers, and the unpaid order's countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class OrderRulesTest {

    /**
     * Joins the state text and the visible action labels with single spaces, in first, second,
     * third order, and skips hidden labels. For example, 待收货 with three visible labels gives "待收货
     * 再次购买 确认收货 查看物流".
     */
    private static String labels(View row) {
        StringBuilder s = new StringBuilder(((TextView) row.findViewById(R.id.tv_status)).getText());
        for (int id : new int[]{R.id.label_order_first, R.id.label_order_second, R.id.label_order_third}) {
            TextView label = row.findViewById(id);
            if (label.getVisibility() == View.VISIBLE) {
                s.append(' ').append(label.getText());
            }
        }
        return s.toString();
    }

    @Test
    public void eachOrderStateOffersItsActionsAndUnpaidOrdersCountDown() {
        ShopServer server = CartTestSupport.signIn("C001");
        // A plain Activity is enough as context, because the adapter is driven by hand and no
        // order page is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] expected = {
                {"O202612080001", "待支付 再次购买 取消订单 去付款"},
                {"O202612070001", "待发货 再次购买 提醒发货 申请退款"},
                {"O202612050001", "待收货 再次购买 确认收货 查看物流"},
                {"O202612020001", "已完成 再次购买"},
                {"O202612010001", "已作废 再次购买"}};
        for (String[] e : expected) {
            JsonObject trade = server.find("trades", "id", e[0]);
            UserOrderDataBean.ContentBean order = new Gson().fromJson(trade, UserOrderDataBean.ContentBean.class);
            // A new single-row adapter is built for each order, so the row is always at position
            // 0.
            OrderAdapter adapter = new OrderAdapter(activity, Collections.singletonList(order));
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder((OrderAdapter.ViewHolder) holder, 0);
            // Called right after binding and before any label is read, so the countdown is read as
            // bind set it.
            adapter.cancelRefreshTime();
            // The tid is the assertion message, so a failure names the order.
            assertEquals(e[0], e[1], labels(holder.itemView));
            boolean counting = holder.itemView.findViewById(R.id.layout_countdown).getVisibility() == View.VISIBLE;
            assertEquals(e[0], e[0].equals("O202612080001"), counting);
        }
        // the countdown runs to the pay deadline and is gone once it has passed
        JsonObject unpaid = server.find("trades", "id", "O202612080001");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        for (long minutes : new long[]{30, -1}) {
            // Adding 500 ms keeps the remaining time from dropping below 30 minutes before the
            // bind reads the clock, so +30 shows 30分0秒 and not 29分59秒. With −1 the deadline is
            // −60000 + 500 ms, about 59.5 s in the past.
            unpaid.addProperty("orderTimeOut", format.format(new Date(System.currentTimeMillis() + minutes * 60_000 + 500)));
            // The edited JSON is parsed again, so the new timeout reaches the bean.
            OrderAdapter adapter = new OrderAdapter(activity, Collections.singletonList(new Gson().fromJson(unpaid, UserOrderDataBean.ContentBean.class)));
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder((OrderAdapter.ViewHolder) holder, 0);
            adapter.cancelRefreshTime();
            TextView countDown = holder.itemView.findViewById(R.id.tv_count_down);
            if (minutes > 0) {
                assertEquals("30分0秒", countDown.getText().toString());
            } else {
                // Once the deadline has passed, the whole countdown layout is GONE and the text is
                // not checked.
                assertEquals(View.GONE, holder.itemView.findViewById(R.id.layout_countdown).getVisibility());
            }
        }
    }
}
