/*
 * Checks the goods detail screen against the seeded server. It covers what the screen shows for
 * several goods, and how its cart, collect, coupon, arrival-notice, buy-now and share actions
 * change server records or start the next screen. It also covers the rules for stock limits,
 * racing taps and gift thresholds. Each test signs in C001 through CartTestSupport and opens the
 * screen through open, which waits until the goods name has loaded. Results are checked on server
 * records through CartTestSupport and CollectTest, or on the screen after TestServer.await sees
 * the expected text.
 */
package com.symevan.shop.ui.home;

import static com.symevan.shop.ui.login.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.login.Screens;
import com.symevan.shop.ui.mine.CollectTest;
import com.symevan.shop.ui.order.Activity.ConfirmOrderActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.ui.video.JzvdStdPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Goods detail, opened as every list opens it: with the String extra "goodsInfoId". */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class GoodsDetailTest {

    /** ButterKnife lets the next click through only after a main-looper turn: give it that turn before the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waiting for the name means every test starts with the detail answer on screen; fields filled
     * by other answers, such as the brand, are awaited separately.
     */
    static GoodsDetailActivity open(String goodsInfoId) {
        Intent intent = new Intent().putExtra("goodsInfoId", goodsInfoId);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TestServer.await(() -> text(activity, R.id.tv_goods_name).length() > 0);
        return activity;
    }

    @Test
    public void showsTheGoodsAndChangesItsCountInTheCart() {
        ShopServer server = CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G007");
        // The brand may arrive later than the name, so it is awaited before any field is asserted.
        TestServer.await(() -> text(activity, R.id.tv_brand).length() > 0);
        assertEquals("茗香乌龙茶 500ml×15瓶", text(activity, R.id.tv_goods_name));
        assertEquals("¥52.5", text(activity, R.id.tv_price));
        assertEquals("茗香", text(activity, R.id.tv_brand));
        assertEquals("满赠", text(activity, R.id.active_label));

        // The add label puts one piece in the cart and gives way to the counter. Minus at 1 brings
        // the label back, and that is what the last wait looks for.
        activity.findViewById(R.id.label_add_shop_car).performClick();
        TestServer.await(() -> "1".equals(text(activity, R.id.goods_num)));
        activity.findViewById(R.id.img_plus).performClick();
        TestServer.await(() -> "2".equals(text(activity, R.id.goods_num)));
        // Checked once the screen shows 2, to confirm the server's cart agrees with the counter.
        assertEquals(2, CartTestSupport.cartCount(server, "C001", "G007"));
        activity.findViewById(R.id.img_subtraction).performClick();
        TestServer.await(() -> "1".equals(text(activity, R.id.goods_num)));
        activity.findViewById(R.id.img_subtraction).performClick();
        TestServer.await(() -> activity.findViewById(R.id.label_add_shop_car).getVisibility() == View.VISIBLE);
        assertEquals(0, CartTestSupport.cartCount(server, "C001", "G007"));
    }

    @Test
    public void anOfferFromTwoPiecesLeavesOnePieceAtItsPriceAndTheGoodsVideoPlays() {
        CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G010"); // 满2件9折, one in the cart
        assertEquals("满折", text(activity, R.id.active_label));
        // With one piece in the cart the two-piece discount does not apply, so the discount row is
        // hidden and the order total is the unit price: ¥39.9 shown as ¥39.90.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_discount_price).getVisibility());
        assertEquals("¥39.9", text(activity, R.id.tv_price));
        assertEquals("¥39.90", text(activity, R.id.tv_order_money));

        Screens.click(activity, R.id.label_video);
        JzvdStdPlayer player = activity.findViewById(R.id.svp_videoPlayer);
        Screens.shown(player);
        // The player's data source should hold the seeded video address of G010.
        assertEquals("https://video.store.example/V002.mp4", player.jzDataSource.getCurrentUrl());
    }

    @Test
    public void collectsAndUncollects() {
        ShopServer server = CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G003");
        // G003 starts collected in C001's seed, so the first tap removes it and the second adds it
        // back; both are checked on goodsFollows records.
        TestServer.await(() -> "已收藏".equals(text(activity, R.id.tv_collect)));
        activity.findViewById(R.id.tv_collect).performClick();
        TestServer.await(() -> "收藏".equals(text(activity, R.id.tv_collect)));
        assertNull(CollectTest.record(server, "goodsFollows", "C001", "goodsInfoId", "G003"));
        activity.findViewById(R.id.tv_collect).performClick();
        TestServer.await(() -> CollectTest.record(server, "goodsFollows", "C001", "goodsInfoId", "G003") != null);
    }

    @Test
    public void takesACouponOfTheGoods() {
        ShopServer server = CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G010");
        TestServer.await(() -> activity.findViewById(R.id.label_coupon).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.label_coupon).performClick();
        // 全场满99减10 and 无门槛5元券 are held already; 家庭清洁满50减8 covers the goods' category; the 禾田 one has ended
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(3, dialog.getItems().length);
        assertEquals("满50减8", dialog.getItems()[2].toString());
        // Clicking index 2 takes that coupon; the wait checks that a couponCodes record for CP03
        // now exists for C001.
        dialog.clickOnItem(2);
        TestServer.await(() -> CollectTest.record(server, "couponCodes", "C001", "couponId", "CP03") != null);
    }

    @Test
    public void registersAnArrivalNoticeForGoodsOutOfStock() {
        ShopServer server = CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G004");
        // G004 is out of stock, so the screen offers the arrival notice in place of the order
        // button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.label_notice).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_go_order).getVisibility());
        activity.findViewById(R.id.label_notice).performClick();
        TestServer.await(() -> CollectTest.record(server, "stockouts", "C001", "goodsInfoId", "G004") != null);
        // The label is awaited after the record so the screen is also shown to reflect the
        // registration.
        TestServer.await(() -> "已登记到货通知".equals(text(activity, R.id.label_notice)));
    }

    @Test
    public void buyNowOpensTheOrderWithTheCartCount() {
        CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G001");
        assertEquals("¥39.80", text(activity, R.id.tv_order_money));
        activity.findViewById(R.id.layout_go_order).performClick();
        // The next screen starts only after an answer arrives, so the test waits with peek, which
        // leaves the intent queued for getNextStartedActivity.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G001", next.getStringExtra("skuId"));
        // The count handed to the order screen is the 2 already in C001's cart for G001.
        assertEquals(2, next.getIntExtra("buyGoodsCount", 0));
    }

    @Test
    public void sharesTheGoodsPicture() {
        CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G001");
        // The title bar's right action opens the share dialog, so its views are read from the
        // latest dialog.
        activity.findViewById(R.id.title_bar_right_title).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("禾田巧克力派 12枚装", ((TextView) dialog.findViewById(R.id.layout_share_goods).findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("保质期:270天", ((TextView) dialog.findViewById(R.id.tv_expiry_date)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        // The dialog is expected to close within the click itself, without the looper being idled.
        assertEquals(false, dialog.isShowing());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void addingStopsAtTheStock() {
        ShopServer server = CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G008"); // 3 left
        activity.findViewById(R.id.label_add_shop_car).performClick();
        TestServer.await(() -> "1".equals(text(activity, R.id.goods_num)));
        // Two plus taps take the count from 1 to 3. The loop copies n into count because a lambda
        // can only read an effectively final local.
        for (int n = 2; n <= 3; n++) {
            int count = n;
            activity.findViewById(R.id.img_plus).performClick();
            TestServer.await(() -> String.valueOf(count).equals(text(activity, R.id.goods_num)));
        }
        // The toast is read without awaiting, so the refusal of a fourth piece happens within the
        // click, and the server keeps 3.
        activity.findViewById(R.id.img_plus).performClick();
        assertEquals("该商品库存只剩3件", ShadowToast.getTextOfLatestToast());
        assertEquals(3, CartTestSupport.cartCount(server, "C001", "G008"));
    }

    @Test
    public void aMinusTappedBeforeThePlusIsAnsweredKeepsTheCountOfTheCart() {
        ShopServer server = CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G007");
        activity.findViewById(R.id.label_add_shop_car).performClick();
        TestServer.await(() -> "1".equals(text(activity, R.id.goods_num)));
        activity.findViewById(R.id.img_plus).performClick();
        TestServer.await(() -> "2".equals(text(activity, R.id.goods_num)));
        long tapped;
        synchronized (server) {   // the server answers neither tap before both are made
            activity.findViewById(R.id.img_plus).performClick();
            // Idling between the taps gives the click guard its looper turn, so the minus is not
            // dropped.
            idle();
            activity.findViewById(R.id.img_subtraction).performClick();
            // The time is taken while the server is still held, so both answers come after it.
            tapped = System.currentTimeMillis();
        }
        // Waits for an answer newer than the taps, then 300 ms with no further answer, so both
        // replies have been handled before the count is checked.
        TestServer.await(() -> server.lastAnswer > tapped && System.currentTimeMillis() - server.lastAnswer > 300);
        // Plus and minus cancel out at 2. The screen must show 2 as well, not the count from
        // whichever answer came last.
        assertEquals(2, CartTestSupport.cartCount(server, "C001", "G007"));
        assertEquals(View.GONE, activity.findViewById(R.id.label_add_shop_car).getVisibility());
        assertEquals("2", text(activity, R.id.goods_num));
    }

    @Test
    public void giftsCanBeChosenOnlyFromTheirThreshold() {
        ShopServer server = CartTestSupport.signIn("C001");
        GoodsDetailActivity activity = open("G007"); // 满2箱送小瓶水2瓶
        // At 1 piece the gift dialog lists the gift without a check box; after a second piece the
        // check box appears.
        TestServer.await(() -> activity.findViewById(R.id.img_show_gift).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.label_add_shop_car).performClick();
        TestServer.await(() -> "1".equals(text(activity, R.id.goods_num)));
        activity.findViewById(R.id.img_show_gift).performClick();
        idle();
        Dialog one = ShadowDialog.getLatestDialog();
        assertEquals("满2件可获以下赠品，可选1种", ((TextView) one.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.GONE, CartTestSupport.row(one.findViewById(R.id.recycler_view), 0).findViewById(R.id.rl_check).getVisibility());
        ((View) one.findViewById(R.id.tv_desc).getParent()).findViewById(R.id.img_close).performClick();
        TestServer.await(() -> !one.isShowing());

        activity.findViewById(R.id.img_plus).performClick();
        TestServer.await(() -> "2".equals(text(activity, R.id.goods_num)));
        activity.findViewById(R.id.img_show_gift).performClick();
        idle();
        Dialog two = ShadowDialog.getLatestDialog();
        RecyclerView gifts = two.findViewById(R.id.recycler_view);
        View gift = CartTestSupport.row(gifts, 0);
        assertEquals(View.VISIBLE, gift.findViewById(R.id.rl_check).getVisibility());
        assertEquals("清泉饮用水小瓶 350ml", ((TextView) gift.findViewById(R.id.goods_name)).getText().toString());
        gift.findViewById(R.id.rl_check).performClick();
        two.findViewById(R.id.label_ok).performClick();
        // Confirming stores the chosen gift in ShopCarManager under the goods id, and it is read
        // back without waiting for the server.
        assertNotNull(com.symevan.shop.manage.ShopCarManager.getInstance().getGiftsByGoodsInfoId("G007"));
    }
}
