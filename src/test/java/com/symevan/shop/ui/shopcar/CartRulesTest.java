/*
 * Checks the cart tab's rules on C001's seed cart plus one extra line put on the server. The plus
 * button stops at the stock, and a shortage found at checkout is settled by a dialog that lowers
 * the count. A gift can be ticked from its threshold on, whether counted in items or in amount.
 * Deleting with nothing ticked is refused. The fields are set by open, or by the amount test
 * itself, and the other helpers read them.
 */
package com.symevan.shop.ui.shopcar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * The rules the cart tab rests on: stock limits, gift thresholds, deleting with nothing ticked.
 * C001's cart holds 禾田巧克力派 ×2 (19.90) and 净朗洗衣液 ×1 (39.90).
 */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {
    /**
     * The server signIn started, whose state each test edits and reads back.
     */
    private ShopServer server;
    private TabShopCarFragment cart;
    /**
     * The cart's list, found in the tab fragment's view.
     */
    private RecyclerView list;

    /** C001's cart with one more line (goodsInfoId, count), opened in the cart tab. */
    private void open(String goodsInfoId, int count) {
        // The line goes into the server before the tab opens, so the first load already shows it.
        server = CartTestSupport.signIn("C001");
        CartTestSupport.putLine(server, "C001", goodsInfoId, count);
        cart = CartTestSupport.openTab(R.id.rd_shop_car, TabShopCarFragment.class);
        list = cart.getView().findViewById(R.id.recycler_view);
        // Three rows: the two seed lines and the added one.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
    }

    /**
     * Finds the row by its goods name and presses its plus button, with no wait.
     */
    private void plus(String goodsName) {
        CartTestSupport.row(list, goodsName).findViewById(R.id.img_plus).performClick();
    }

    @Test
    public void countsStayWithinTheStock() {
        open("G008", 3);                                        // 茗香绿茶, 3 left
        plus("茗香绿茶 500ml×15瓶");
        // At 3 of 3 the plus is refused with a toast and the server count stays 3.
        assertEquals("该商品库存剩余3件", ShadowToast.getTextOfLatestToast());
        assertEquals(3, CartTestSupport.cartCount(server, "C001", "G008"));

        // two are sold elsewhere before checking out: the shortage dialog sets the count to what is left
        server.find("goods", "goodsInfoId", "G008").addProperty("stock", 1);
        cart.getView().findViewById(R.id.label_calculate).performClick();
        View decor = cart.getActivity().getWindow().getDecorView();
        // The confirm button appears in the activity's window after the checkout check answers, so
        // it is awaited.
        TestServer.await(() -> decor.findViewById(R.id.enter_tv) != null);
        decor.findViewById(R.id.enter_tv).performClick();
        // Confirming sets the line to the stock left: from 3 to 1.
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G008") == 1);
    }

    @Test
    public void giftsCanBeChosenFromTheThresholdOn() {
        open("G005", 1);                                        // 清泉 550ml: 满2件赠小瓶水
        CartTestSupport.row(list, "清泉天然饮用水 550ml×24瓶").findViewById(R.id.tv_view_gift).performClick();
        View gifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("满2件可获以下赠品，可选1种", ((TextView) gifts.findViewById(R.id.tv_desc)).getText().toString());
        RecyclerView giftList = gifts.findViewById(R.id.recycler_view);
        // With 1 item and a threshold of 2, the tick area on the first gift row is hidden.
        assertEquals(View.GONE, CartTestSupport.row(giftList, 0).findViewById(R.id.rl_check).getVisibility());
        gifts.findViewById(R.id.img_close).performClick();

        plus("清泉天然饮用水 550ml×24瓶");
        // The server count is awaited first, then the row's shown count, since the list redraws
        // after the server answers.
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G005") == 2);
        TestServer.await(() -> "2".equals(((TextView) CartTestSupport.row(list, "清泉天然饮用水 550ml×24瓶").findViewById(R.id.goods_num)).getText().toString()));
        CartTestSupport.row(list, "清泉天然饮用水 550ml×24瓶").findViewById(R.id.tv_view_gift).performClick();
        // At 2 items the threshold is met and the first gift row shows its tick area.
        assertEquals(View.VISIBLE, CartTestSupport.row(giftList, 0).findViewById(R.id.rl_check).getVisibility());
    }

    @Test
    public void giftsForAnAmountCanBeChosenFromThatAmountOn() {
        server = CartTestSupport.signIn("C001");
        JsonObject gift = server.find("marketings", "marketingId", "103");   // 满2件赠 becomes 满59.80元赠
        gift.addProperty("subType", 4);
        gift.getAsJsonArray("fullGiftLevelList").get(0).getAsJsonObject().addProperty("fullAmount", new BigDecimal("59.80"));
        CartTestSupport.putLine(server, "C001", "G005", 2);     // 2 × 29.90: the amount exactly
        cart = CartTestSupport.openTab(R.id.rd_shop_car, TabShopCarFragment.class);
        list = cart.getView().findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        CartTestSupport.row(list, "清泉天然饮用水 550ml×24瓶").findViewById(R.id.tv_view_gift).performClick();
        View gifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The label rounds the amount to whole yuan: a threshold of 59.80 reads as 满60元.
        assertEquals("满60元可获以下赠品，可选1种", ((TextView) gifts.findViewById(R.id.tv_desc)).getText().toString());
        RecyclerView giftList = gifts.findViewById(R.id.recycler_view);
        // The tick area shows at exactly 59.80, so the amount threshold counts as met when equal.
        assertEquals(View.VISIBLE, CartTestSupport.row(giftList, 0).findViewById(R.id.rl_check).getVisibility());
    }

    @Test
    public void deletingWithNothingTickedIsRefused() {
        open("G002", 1);
        // Enters the manage mode; the empty waits give the looper a turn to apply each click.
        cart.getView().findViewById(R.id.title_bar_right_title).performClick();
        TestServer.await(() -> true);
        cart.getView().findViewById(R.id.tv_manage_check).performClick();      // all were ticked: now none is
        TestServer.await(() -> true);
        cart.getView().findViewById(R.id.label_delete).performClick();
        // The refusal is a toast, and the line must still be on the server with its count
        // unchanged.
        TestServer.await(() -> "请选择商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, CartTestSupport.cartCount(server, "C001", "G002"));
    }
}
