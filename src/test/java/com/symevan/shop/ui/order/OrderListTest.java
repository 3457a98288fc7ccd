/*
 * Opens the order list on one tab per test and uses the row actions of that tab's order. Tab 3
 * holds the unpaid order, tab 2 the paid one and tab 1 the shipped one. Each test checks the page
 * an action starts and the extras it carries, or waits on the server until the action's effect is
 * stored: a VOID or COMPLETED flow state, or a cart line.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Activity.ApplyDrawbackActivity;
import com.symevan.shop.ui.order.Activity.LogisticInfoActivity;
import com.symevan.shop.ui.order.Activity.OrderActivity;
import com.symevan.shop.ui.order.Activity.PayOrderActivity;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** The order list, opened on a tab as the mine header's order items open it, and the actions of its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class OrderListTest {

    /**
     * Passes the tab as the type extra. These tests use 3 for unpaid, 2 for awaiting shipment and
     * 1 for shipped.
     */
    private static OrderActivity open(int tab) {
        return Robolectric.buildActivity(OrderActivity.class, OrderTestUser.intent(OrderActivity.class).putExtra("type", tab)).setup().get();
    }

    /**
     * Reads a trade's flowState from the server, so the waits see the state that the list's
     * actions wrote.
     */
    private static String state(ShopServer server, String tid) {
        return server.find("trades", "id", tid).getAsJsonObject("tradeState").get("flowState").getAsString();
    }

    @Test
    public void unpaidOrdersPayAndCancelWithAReason() {
        ShopServer server = CartTestSupport.signIn("C001");
        OrderActivity activity = open(3);
        OrderTestUser.tap(activity, "去付款");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("O202612080001", ((CommitOrderBean) pay.getSerializableExtra("data")).getTid());

        // The reason must be tapped before confirming. The wait then polls the server until the
        // trade is VOID.
        OrderTestUser.tap(activity, "取消订单");
        OrderTestUser.tap(activity, "我不想买了");
        OrderTestUser.tap(activity, "确定");
        TestServer.await(() -> "VOID".equals(state(server, "O202612080001")));
    }

    @Test
    public void paidOrdersRemindShippingAskForARefundAndBuyAgain() {
        ShopServer server = CartTestSupport.signIn("C001");
        OrderActivity activity = open(2);
        OrderTestUser.tap(activity, "提醒发货");
        // Reminding the seller only shows this toast and starts no page, so the next started page
        // is the refund form.
        assertEquals("已提醒卖家发货", OrderTestUser.toast());
        OrderTestUser.tap(activity, "申请退款");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyDrawbackActivity.class.getName(), refund.getComponent().getClassName());
        // The refund form gets the order's tid as a plain string extra.
        assertEquals("O202612070001", refund.getStringExtra("tid"));
        // Buying again puts the order's goods back in the cart. G003 is the item the refund test
        // also finds in this paid order.
        OrderTestUser.tap(activity, "再次购买");
        TestServer.await(() -> server.find("shopCarts", "goodsInfoId", "G003") != null);
    }

    @Test
    public void shippedOrdersTrackTheParcelAndConfirmReceipt() {
        ShopServer server = CartTestSupport.signIn("C001");
        OrderActivity activity = open(1);
        OrderTestUser.tap(activity, "查看物流");
        // The logistics page is read with no wait, so it is started directly on the tap.
        Intent track = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticInfoActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("O202612050001", track.getStringExtra("tid"));
        OrderTestUser.tap(activity, "确认收货");
        // Confirming receipt moves the shipped trade to COMPLETED on the server.
        TestServer.await(() -> "COMPLETED".equals(state(server, "O202612050001")));
    }
}
