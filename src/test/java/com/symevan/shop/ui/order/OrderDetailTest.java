/*
 * Opens the detail page by tid, as a row of the order list does, and checks the actions offered in
 * two states. The unpaid order shows its state, goods, price and payment countdown. It starts the
 * pay page with itself as data, and it is cancelled with a reason through a dialog until the
 * server marks it VOID and the page closes. The paid order starts the refund form, and the page
 * closes when an ActivityFinshEvent is posted on the default EventBus.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.order.Activity.ApplyDrawbackActivity;
import com.symevan.shop.ui.order.Activity.OrderDetailActivity;
import com.symevan.shop.ui.order.Activity.PayOrderActivity;
import com.symevan.shop.ui.order.event.ActivityFinshEvent;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** An order's detail, opened from a row of the order list, and the actions its state offers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class OrderDetailTest {

    /**
     * Sets up the detail page with the tid extra added to the intent OrderTestUser builds.
     */
    private static OrderDetailActivity open(String tid) {
        return Robolectric.buildActivity(OrderDetailActivity.class, OrderTestUser.intent(OrderDetailActivity.class).putExtra("tid", tid)).setup().get();
    }

    @Test
    public void anUnpaidOrderShowsItsDeadlineAndIsPaidOrCancelled() {
        ShopServer server = CartTestSupport.signIn("C001");
        OrderDetailActivity activity = open("O202612080001");
        // Once the state label appears, the order has loaded.
        TestServer.await(() -> OrderTestUser.text(activity, "待支付") != null);
        assertNotNull(OrderTestUser.text(activity, "清泉天然饮用水 550ml×24瓶"));
        assertNotNull(OrderTestUser.text(activity, "¥59.8"));
        // Only the label is matched, since the remaining time changes as the test runs.
        assertTrue(OrderTestUser.text(activity, "剩余支付时间：") != null);
        OrderTestUser.tap(activity, "去付款");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page receives this order as the serializable data extra.
        assertEquals("O202612080001", ((CommitOrderBean) pay.getSerializableExtra("data")).getTid());

        // Cancelling takes three taps: the action, a reason, then the dialog's confirm.
        OrderTestUser.tap(activity, "取消订单");
        OrderTestUser.tap(activity, "收货地址拍错");
        OrderTestUser.tap(activity, "确定");
        // The page closes once the cancel is done, and only then is the trade's flow state read.
        TestServer.await(activity::isFinishing);
        assertEquals("VOID", server.find("trades", "id", "O202612080001").getAsJsonObject("tradeState").get("flowState").getAsString());
    }

    @Test
    public void aPaidOrderAsksForARefundAndClosesOnceItIsApplied() {
        CartTestSupport.signIn("C001");
        OrderDetailActivity activity = open("O202612070001");
        OrderTestUser.tap(activity, "申请退款");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ApplyDrawbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Posting ActivityFinshEvent, as an applied refund does, is enough on its own to close the
        // detail page.
        EventBus.getDefault().post(new ActivityFinshEvent());
        assertTrue(activity.isFinishing());
    }
}
