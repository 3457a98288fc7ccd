/*
 * Covers both ways into order confirmation and on to the pay page. The cart route first posts the
 * ticked lines through the app's Retrofit service, then opens the page with an address. The
 * buy-now route opens it with a sku and a count and gets the address back from the address list as
 * an activity result. Both routes end in submit, which clicks commit, waits for the page to close
 * and returns the order handed to the pay page; that order is then checked against the server's
 * records.
 */
package com.symevan.shop.ui.order;

import static com.symevan.shop.ui.login.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.net.api.ApiService;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.info_set.Activity.AddressListActivity;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.order.Activity.ConfirmOrderActivity;
import com.symevan.shop.ui.order.Activity.PayOrderActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.ui.shopcar.bean.RequestCommitGoodsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** Checkout from the cart (with its address) and buy now from goods detail (choosing the address), then submit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class CheckoutTest {

    /**
     * Builds the address bean from server record A001 with Gson, so the page gets the same fields
     * the server holds.
     */
    private static GetAddressBean address(ShopServer server) {
        return new Gson().fromJson(server.find("addresses", "deliveryAddressId", "A001"), GetAddressBean.class);
    }

    /**
     * Builds one cart line in the shape the confirm request takes: a sku and a quantity.
     */
    private static RequestCommitGoodsBean.TradeItemsBean line(String skuId, int num) {
        RequestCommitGoodsBean.TradeItemsBean line = new RequestCommitGoodsBean.TradeItemsBean();
        line.setSkuId(skuId);
        line.setNum(num);
        return line;
    }

    /**
     * Shared by both tests. The page has to close and start the pay page, with the order as the
     * serializable data extra, or the assertions here fail.
     */
    private static CommitOrderBean submit(ConfirmOrderActivity activity) {
        // Runs the main looper's pending tasks so the page's queued work is done before the commit
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.label_commit_order).performClick();
        TestServer.await(activity::isFinishing);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        return (CommitOrderBean) pay.getSerializableExtra("data");
    }

    @Test
    public void theCartsGoodsBecomeAnUnpaidOrderWithFreight() {
        ShopServer server = CartTestSupport.signIn("C001");
        // the cart's settle button sends its ticked lines to /trade/confirm, then opens the page with the address
        RequestCommitGoodsBean cart = new RequestCommitGoodsBean();
        cart.getTradeItems().add(line("G001", 2));
        cart.getTradeItems().add(line("G010", 1));
        // The test treats K-000000 as success. The page is only built after the lines have been
        // accepted.
        assertEquals("K-000000", RetrofitClient.getService(ApiService.class).commitShopcarGoods(cart).blockingFirst().getCode());
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class,
                OrderTestUser.intent(ConfirmOrderActivity.class).putExtra("address", address(server))).setup().get();
        // 2 × 19.90 + 39.90 is below the coupon's 99 and the free express: 79.70 + 8.00
        TestServer.await(() -> "¥87.70".equals(text(activity, R.id.tv_all_price)));
        assertEquals("无优惠券可用", text(activity, R.id.tv_use_coupon));
        assertEquals("共3件", text(activity, R.id.tv_goods_count));
        // Three pieces are refused for free store delivery, since the toast asks for at least ten.
        activity.findViewById(R.id.layout_free_fast_mail).performClick();
        assertEquals("十件起才能选择免费店配", OrderTestUser.toast());

        CommitOrderBean order = submit(activity);
        // The order handed to the pay page must be the newest trade on the server.
        assertEquals(OrderTestUser.last(server, "trades").get("id").getAsString(), order.getTid());
        assertEquals("87.70", order.getPrice().toString());
        assertEquals("NOT_PAID", OrderTestUser.last(server, "trades").getAsJsonObject("tradeState").get("payState").getAsString());
        // Submitting removes the ordered lines from the cart; G010 is checked as one of them.
        assertNull(server.find("shopCarts", "goodsInfoId", "G010"));
    }

    @Test
    public void buyNowTakesTheBestCouponAndTheChosenAddress() {
        ShopServer server = CartTestSupport.signIn("C001");
        // Buy now passes sku G003 and a count of 2 instead of an address. At 89.00 each that gives
        // the 178.00 starting price.
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class,
                OrderTestUser.intent(ConfirmOrderActivity.class).putExtra("skuId", "G003").putExtra("buyGoodsCount", 2)).setup().get();
        // 178.00 − 10.00 full reduction − 10.00 coupon, free express from 99
        TestServer.await(() -> "¥158.00".equals(text(activity, R.id.tv_all_price)));
        assertEquals("¥10.00", text(activity, R.id.tv_use_coupon));
        activity.findViewById(R.id.tv_select_receiver).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        // The address list hands the chosen address back under ARG_ADDRESS with RESULT_OK, and the
        // receiver name shown comes from it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("ARG_ADDRESS", address(server)));
        assertEquals("张三", text(activity, R.id.tv_name));

        CommitOrderBean order = submit(activity);
        assertEquals("158.00", order.getPrice().toString());
        // The best coupon is code CC01. It is recorded on the trade, and its stored status becomes
        // 1 once the order uses it.
        assertEquals("CC01", OrderTestUser.last(server, "trades").get("couponCodeId").getAsString());
        assertEquals(1, server.find("couponCodes", "couponCodeId", "CC01").get("status").getAsInt());
    }
}
