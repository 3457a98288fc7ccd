/*
 * Works the refund list opened with no extras: cancels the refund waiting for review through its
 * confirmation dialog, starts the shipment form for the approved return, then changes that
 * return's state on the server and posts the refresh event the form would send. The list must then
 * show the new state.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Activity.DrawbackActivity;
import com.symevan.shop.ui.order.Activity.EditQuitOrderLogisticInfoActivity;
import com.symevan.shop.ui.order.event.QuitOrderRefreshEvent;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** The refund list: cancel a refund waiting for review, fill in the shipment of an approved return, refresh after it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class RefundListTest {

    @Test
    public void cancelsAWaitingRefundAndShipsAnApprovedReturn() {
        ShopServer server = CartTestSupport.signIn("C001");
        DrawbackActivity activity = Robolectric.buildActivity(DrawbackActivity.class).setup().get();
        OrderTestUser.tap(activity, "取消退款");
        // The confirm button lives in the dialog, which OrderTestUser.text searches before the
        // activity's own window.
        OrderTestUser.tap(activity, "确定");
        // The cancel button vanishing shows the list was reloaded; the server record is checked
        // afterwards for VOID.
        TestServer.await(() -> OrderTestUser.text(activity, "取消退款") == null);
        assertEquals("VOID", server.find("returnOrders", "id", "R202612060001").get("returnFlowState").getAsString());

        OrderTestUser.tap(activity, "填写物流");
        Intent ship = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditQuitOrderLogisticInfoActivity.class.getName(), ship.getComponent().getClassName());
        assertEquals("R202612070001", ship.getStringExtra("rid"));

        // once the shipment is saved the list shows the return's new state
        server.find("returnOrders", "id", "R202612070001").addProperty("returnFlowState", "DELIVERED");
        // The event carries the list type "RETURN"; the list reloads from the server, so the
        // DELIVERED state changed above shows as 待商家收货 with no shipment button.
        EventBus.getDefault().post(new QuitOrderRefreshEvent("RETURN"));
        TestServer.await(() -> OrderTestUser.text(activity, "填写物流") == null && OrderTestUser.text(activity, "待商家收货") != null);
    }
}
