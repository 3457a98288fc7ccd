/*
 * Robolectric tests of the pay screen for the unpaid order O202612080001, opened as the order list
 * opens it. open() fetches the order through the app's own Retrofit service and hands it to
 * PayOrderActivity as the data extra. Each test signs in as C001 and taps one payment option. For
 * WeChat Pay and Alipay the tests check that the trade stays NOT_PAID on the server. A posted
 * WxPayEvent leads to the success screen. Paying through a friend is checked through a proxy
 * IWXAPI that records requests, and bank transfer is checked through the activity it starts.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.net.api.ApiService;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.order.Activity.EditOffLineOrderActivity;
import com.symevan.shop.ui.order.Activity.OrderPaySuccessActivity;
import com.symevan.shop.ui.order.Activity.PayOrderActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.wxapi.WxPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import shopserver.ShopServer;

/** Paying an unpaid order: billing answers with parameters and the order stays unpaid until the pay result comes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class PayOrderTest {

    /**
     * The order is fetched synchronously with blockingFirst, so the activity always starts with
     * the same data the server holds for the trade.
     */
    private static PayOrderActivity open(ShopServer server, String tid) {
        // as the order list's 去付款 opens it: with the order as /trade/show answers it
        CommitOrderBean order = RetrofitClient.getService(ApiService.class).oderListForGOPay(tid).blockingFirst().getContext();
        return Robolectric.buildActivity(PayOrderActivity.class, OrderTestUser.intent(PayOrderActivity.class).putExtra("data", order)).setup().get();
    }

    @Test
    public void weChatPayHandsTheParametersOnAndTheResultOpensTheSuccessScreen() {
        ShopServer server = CartTestSupport.signIn("C001");
        PayOrderActivity activity = open(server, "O202612080001");
        // The amount and the payment deadline shown on screen both come from the fetched order.
        assertNotNull(OrderTestUser.text(activity, "¥59.8"));
        assertNotNull(OrderTestUser.text(activity, "请在2027-12-31 23:59:59前完成支付\n否则将会自动取消"));
        OrderTestUser.tap(activity, "微信支付");
        // the server's parameters reach the WeChat SDK, which finds no WeChat app here
        TestServer.await(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        // Handing the parameters to WeChat does not mark the trade paid; only the pay result does.
        assertEquals("NOT_PAID", server.find("trades", "id", "O202612080001").getAsJsonObject("tradeState").get("payState").getAsString());

        // Posting the result event on the default EventBus stands in for the WeChat callback; a
        // successful result starts the success screen.
        EventBus.getDefault().post(new WxPayEvent(true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // The amount is passed as a plain number, without the ¥ sign shown on the pay screen.
        assertEquals("59.8", next.getStringExtra(OrderPaySuccessActivity.PAY_MONEY));
    }

    @Test
    public void alipayReportsTheUnpaidResult() {
        ShopServer server = CartTestSupport.signIn("C001");
        PayOrderActivity activity = open(server, "O202612080001");
        OrderTestUser.tap(activity, "支付宝支付");
        // Alipay's outcome is shown as the toast 支付失败, and the trade stays NOT_PAID.
        TestServer.await(() -> "支付失败".equals(OrderTestUser.toast()));
        assertEquals("NOT_PAID", server.find("trades", "id", "O202612080001").getAsJsonObject("tradeState").get("payState").getAsString());
    }

    @Test
    public void aFriendIsAskedToPayAndBankTransferOpensThePaymentSlip() {
        ShopServer server = CartTestSupport.signIn("C001");
        PayOrderActivity activity = open(server, "O202612080001");
        List<BaseReq> sent = new ArrayList<>();   // WeChat, not installed here, keeps what the app hands it
        // The static api is replaced with a dynamic proxy. For sendReq it records the request and
        // answers true, and every other call answers false.
        PayOrderActivity.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add((BaseReq) args[0]));
        OrderTestUser.tap(activity, "微信好友代付");
        // the shared page's thumbnail: the order's first goods picture, from the server
        TestServer.await(() -> !sent.isEmpty());
        WXMediaMessage message = ((SendMessageToWX.Req) sent.get(0)).message;
        // The shared page's title is the order's first goods name.
        assertEquals("清泉天然饮用水 550ml×24瓶", message.title);
        assertTrue(message.thumbData.length > 0);
        String link = ((WXWebpageObject) message.mediaObject).webpageUrl;   // the friend gets the order, not the session
        assertTrue(link.contains("tradeNo=O202612080001"));
        // The link names the trade number but must not carry the customer's session token.
        assertFalse(link.contains(XiYaYaApplicationLike.userBean.getToken()));

        OrderTestUser.tap(activity, "银行转账");
        Intent slip = shadowOf(activity).getNextStartedActivity();
        // Bank transfer opens the offline payment slip with the trade number as tid.
        assertEquals(EditOffLineOrderActivity.class.getName(), slip.getComponent().getClassName());
        assertEquals("O202612080001", slip.getStringExtra("tid"));
    }
}
