/*
 * Opens a refund's detail as the refund list does, with the refund id under "tid", and checks what
 * it shows and which screens its links start. One refund waits for review: its status, reason,
 * amount, one attachment, its goods list and its records are checked. The other is an approved
 * return, whose detail offers the shipment form, which is given the id under "rid" instead.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Activity.DrawbackActivity;
import com.symevan.shop.ui.order.Activity.DrawbackDetailActivity;
import com.symevan.shop.ui.order.Activity.EditQuitOrderLogisticInfoActivity;
import com.symevan.shop.ui.order.Activity.GoodsListActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A refund's detail as the refund list opens it, its goods list, its records and the return shipment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class RefundDetailTest {

    /**
     * Waiting until the id itself is shown marks the detail as loaded, so the callers can then
     * assert the other fields without waiting.
     */
    private static DrawbackDetailActivity open(String rid) {
        DrawbackDetailActivity activity = Robolectric.buildActivity(DrawbackDetailActivity.class,
                OrderTestUser.intent(DrawbackDetailActivity.class).putExtra("tid", rid)).setup().get();
        TestServer.await(() -> OrderTestUser.text(activity, rid) != null);
        return activity;
    }

    @Test
    public void showsTheRefundAndListsItsGoods() {
        CartTestSupport.signIn("C001");
        DrawbackDetailActivity activity = open("R202612060001");
        assertNotNull(OrderTestUser.text(activity, "待审核"));
        assertNotNull(OrderTestUser.text(activity, "商品破损"));
        assertNotNull(OrderTestUser.text(activity, "¥9.90"));
        // The appendix list must hold exactly one item, one attachment for this refund.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_appendix)).getAdapter().getItemCount());

        // The goods count label acts as a link; tap climbs to its clickable parent.
        OrderTestUser.tap(activity, "共1件");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        // The goods screen is built from the exact intent the detail started, so it gets the
        // extras the detail put on it.
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, goods).setup().get();
        assertNotNull(OrderTestUser.text(list, "禾田苏打饼干 400g"));
        assertNotNull(OrderTestUser.text(list, "x1袋"));

        // The records link leaves the detail open, so it can still be tapped after the goods
        // screen was started.
        OrderTestUser.tap(activity, "退款记录 >");
        assertEquals(DrawbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anApprovedReturnTakesItsShipmentFromTheDetail() {
        CartTestSupport.signIn("C001");
        DrawbackDetailActivity activity = open("R202612070001");
        OrderTestUser.tap(activity, "退货物流 >");
        Intent ship = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditQuitOrderLogisticInfoActivity.class.getName(), ship.getComponent().getClassName());
        // The key changes on the way: the detail is opened with "tid" but passes the same id on as
        // "rid".
        assertEquals("R202612070001", ship.getStringExtra("rid"));
    }
}
