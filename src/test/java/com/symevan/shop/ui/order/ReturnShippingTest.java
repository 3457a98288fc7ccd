/*
 * Fills in the shipment of an approved return: an express company from a picker, a send date from
 * a second picker, and a typed number, then saves. Saving must finish the screen and leave the
 * return on the server as DELIVERED with the company, number and send time recorded.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Activity.EditQuitOrderLogisticInfoActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** A return approved by the shop waits for its shipment: the buyer fills in the express company, number and date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class ReturnShippingTest {

    @Test
    public void fillingTheShipmentSendsTheReturnOnItsWay() {
        ShopServer server = CartTestSupport.signIn("C001");
        Intent intent = OrderTestUser.intent(EditQuitOrderLogisticInfoActivity.class)
                .putExtra("rid", "R202612070001").putExtra("orderType", "RETURN");
        EditQuitOrderLogisticInfoActivity activity = Robolectric.buildActivity(EditQuitOrderLogisticInfoActivity.class, intent).setup().get();
        // The click sits inside the condition, so it is repeated on each check until a picker with
        // its confirm button is shown.
        TestServer.await(() -> {
            activity.findViewById(R.id.logistic_company).performClick();
            return OrderTestUser.text(activity, "确定") != null;
        });
        // The picker's default choice is taken unchanged, and that is the company asserted below.
        OrderTestUser.tap(activity, "确定");
        activity.findViewById(R.id.logistic_send_time).performClick();
        // The date picker's default date is confirmed as well; only its time of day is pinned down
        // below.
        OrderTestUser.tap(activity, "确定");
        ((EditText) activity.findViewById(R.id.logistic_number)).setText("SF2000000009");
        activity.findViewById(R.id.save_tv).performClick();

        JsonObject r = server.find("returnOrders", "id", "R202612070001");
        // The screen finishes once the save has gone through, so the server record is read only
        // after that.
        TestServer.await(activity::isFinishing);
        assertEquals("DELIVERED", r.get("returnFlowState").getAsString());
        assertEquals("顺丰速运", r.getAsJsonObject("returnLogistics").get("company").getAsString());
        assertEquals("SF2000000009", r.getAsJsonObject("returnLogistics").get("no").getAsString());
        // Only the time part of the send time is checked, and the date part is left open.
        assertTrue(r.getAsJsonObject("returnLogistics").get("createTime").getAsString().endsWith(" 08:00:00"));
    }
}
