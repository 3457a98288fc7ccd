/*
 * Drives the refund form for paid order O202612070001. It waits for the refund amount to load,
 * then checks that submitting without a reason is refused with a toast. It then picks a reason,
 * types an explanation and submits. Once the success page opens, it looks up the stored return
 * order by the tid passed to that page and checks its order, reason, price and item.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Activity.ApplyDrawbackActivity;
import com.symevan.shop.ui.order.Activity.ReturnGoodsSucessActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** Applying for a refund of a paid order not yet shipped: reason, explanation, the paid amount back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class ApplyRefundTest {

    @Test
    public void aRefundWithItsReasonIsSubmittedForThePaidAmount() {
        ShopServer server = CartTestSupport.signIn("C001");
        ApplyDrawbackActivity activity = Robolectric.buildActivity(ApplyDrawbackActivity.class,
                OrderTestUser.intent(ApplyDrawbackActivity.class).putExtra("tid", "O202612070001")).setup().get();
        // Waiting on the shown amount makes sure the order has loaded before any tap.
        TestServer.await(() -> "¥148.9".equals(((TextView) activity.findViewById(R.id.tv_drawback_money)).getText().toString()));
        OrderTestUser.tap(activity, "提交申请");
        // This first submit must start no page. If it did, the later wait on a started activity
        // would pass on that page and the class check would fail.
        assertEquals("请先选择退货原因", OrderTestUser.toast());
        OrderTestUser.tap(activity, "不想要了");
        ((EditText) activity.findViewById(R.id.ed_drawback)).setText("拍多了");
        OrderTestUser.tap(activity, "提交申请");

        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReturnGoodsSucessActivity.class.getName(), done.getComponent().getClassName());
        // The success page's tid extra is the id of the new return order. The original order's tid
        // is checked on the stored record instead.
        JsonObject refund = server.find("returnOrders", "id", done.getStringExtra("tid"));
        assertEquals("O202612070001", refund.get("tid").getAsString());
        // The chosen reason is stored under key "3" of returnReason.
        assertEquals("不想要了", refund.getAsJsonObject("returnReason").get("3").getAsString());
        assertEquals("148.9", refund.getAsJsonObject("returnPrice").get("totalPrice").getAsString());
        assertEquals("G003", refund.getAsJsonArray("returnItems").get(0).getAsJsonObject().get("skuId").getAsString());
    }
}
