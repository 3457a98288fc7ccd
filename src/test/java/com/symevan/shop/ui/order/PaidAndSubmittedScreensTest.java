/*
 * Builds three screens that follow an order step straight from the extras their callers put on the
 * intent, each after signing in as C001 on the test server. The pay-success screen shows the
 * amount it is handed, then loads recommended goods from the server. The offline-payment screen is
 * given an order fetched through the app's own API, as the order list would pass it. The
 * refund-applied screen is checked for the refund number and for its link, which must open the
 * refund detail and close this screen.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.net.api.ApiService;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.order.Activity.DrawbackDetailActivity;
import com.symevan.shop.ui.order.Activity.OffLinePayActivity;
import com.symevan.shop.ui.order.Activity.OrderPaySuccessActivity;
import com.symevan.shop.ui.order.Activity.ReturnGoodsSucessActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import java.io.Serializable;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens after a step: paid (with recommended goods), submitted for offline payment, refund applied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class PaidAndSubmittedScreensTest {

    @Test
    public void thePaySuccessScreenShowsTheAmountAndRecommendedGoods() {
        CartTestSupport.signIn("C001");
        // PAY_MONEY is a plain string that the screen prints after a ¥ sign, so "158.00" must
        // appear as exactly "¥158.00"; the text lookup needs an exact match.
        OrderPaySuccessActivity activity = Robolectric.buildActivity(OrderPaySuccessActivity.class,
                OrderTestUser.intent(OrderPaySuccessActivity.class).putExtra(OrderPaySuccessActivity.PAY_MONEY, "158.00")).setup().get();
        // The amount comes from the intent, so it is there once setup returns; the recommended
        // goods come over the network, which is why the next line waits.
        assertNotNull(OrderTestUser.text(activity, "¥158.00"));
        TestServer.await(() -> OrderTestUser.text(activity, "禾田巧克力派 12枚装") != null);
    }

    @Test
    public void theOfflineScreenListsTheSubmittedOrders() {
        CartTestSupport.signIn("C001");
        // blockingFirst runs the call synchronously with the token signIn set, so the bean exists
        // before the activity is built; the list extra is cast because putExtra needs a
        // Serializable and singletonList is one.
        CommitOrderBean order = RetrofitClient.getService(ApiService.class).oderListForGOPay("O202612080001").blockingFirst().getContext();
        OffLinePayActivity activity = Robolectric.buildActivity(OffLinePayActivity.class, OrderTestUser.intent(OffLinePayActivity.class)
                .putExtra("data", order).putExtra("dataList", (Serializable) Collections.singletonList(order))).setup().get();
        // The number is shown behind a label, so the full label text is what must match.
        assertNotNull(OrderTestUser.text(activity, "编号：O202612080001"));
    }

    @Test
    public void theRefundAppliedScreenOpensTheRefund() {
        CartTestSupport.signIn("C001");
        ReturnGoodsSucessActivity activity = Robolectric.buildActivity(ReturnGoodsSucessActivity.class,
                OrderTestUser.intent(ReturnGoodsSucessActivity.class).putExtra("tid", "R202612060001")).setup().get();
        assertNotNull(OrderTestUser.text(activity, "退款单号：R202612060001"));
        // tap walks up from the label to the nearest view with a click listener, because the label
        // itself may not take the click.
        OrderTestUser.tap(activity, "查看退款详情");
        // Robolectric records the intent instead of starting the screen, so the detail's class and
        // extras can be read back here.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawbackDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R202612060001", detail.getStringExtra("tid"));
        // The detail opens in place of this screen, so it finishes itself after starting it.
        assertTrue(activity.isFinishing());
    }
}
