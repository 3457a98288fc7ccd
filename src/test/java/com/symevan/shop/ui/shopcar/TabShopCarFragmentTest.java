/*
 * Drives the cart tab inside the main screen against a fake shop server. Each test signs a
 * customer in, opens the tab and waits until the list holds the expected rows. It then taps rows,
 * buttons and dialogs and checks either the totals shown or the cart lines, follows and purchases
 * stored on the server. The helpers share the server, the fragment and its list through fields, so
 * signIn must run before open, and open before any lookup. Most checks poll with TestServer.await,
 * since the fragment's server calls complete after the tap.
 */
package com.symevan.shop.ui.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.order.Activity.ConfirmOrderActivity;
import com.symevan.shop.ui.shopcar.activity.FindSimilarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** The cart tab of the main screen, as a signed-in customer uses it. */
@RunWith(RobolectricTestRunner.class)
public class TabShopCarFragmentTest {
    private ShopServer server;
    private TabShopCarFragment cart;
    private RecyclerView list;

    /** Signs C001 in (whose cart holds 禾田巧克力派 ×2 and 净朗洗衣液 ×1, ticked). */
    private ShopServer signIn(String customerId) {
        server = CartTestSupport.signIn(customerId);
        return server;
    }

    /** Opens the cart tab and waits for its rows. */
    private void open(int rows) {
        cart = CartTestSupport.openTab(R.id.rd_shop_car, TabShopCarFragment.class);
        list = cart.getView().findViewById(R.id.recycler_view);
        // open(2) matches C001's two lines; tests that first add a line with putLine wait for 3.
        TestServer.await(() -> list.getAdapter().getItemCount() == rows);
    }

    private String text(int id) {
        return ((TextView) cart.getView().findViewById(id)).getText().toString();
    }

    private View shown(int id) {
        // Searches the activity's whole window instead of the fragment's view, so views the cart
        // shows outside its own layout, such as the count editor and the price breakdown, are
        // found too.
        return cart.getActivity().getWindow().getDecorView().findViewById(id);
    }

    private void click(int id) {
        cart.getView().findViewById(id).performClick();
        TestServer.await(() -> true);
    }

    @Test
    public void tickingGoodsChangesTheTotal() {
        signIn("C001");
        open(2);
        // Both lines start ticked, so three items cost ¥79.70. Unticking the pie pair below leaves
        // the one 净朗洗衣液 at ¥39.90, so the two pies account for ¥39.80, which is ¥19.90 each.
        TestServer.await(() -> "¥79.70".equals(text(R.id.tv_trade_price)));
        assertEquals("已选3件，", text(R.id.tv_select_goods_count));
        CartTestSupport.row(list, "禾田巧克力派 12枚装").findViewById(R.id.rl_check).performClick();
        TestServer.await(() -> "¥39.90".equals(text(R.id.tv_trade_price)));
        assertEquals("已选1件，", text(R.id.tv_select_goods_count));
    }

    @Test
    public void countsChangeByTheButtonsAndByTyping() {
        signIn("C001");
        open(2);
        CartTestSupport.row(list, "净朗洗衣液 3kg").findViewById(R.id.img_plus).performClick();
        // The plus button writes to the server first; the row's number is checked only after
        // G010's stored count goes from 1 to 2.
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G010") == 2);

        TestServer.await(() -> "2".equals(((TextView) CartTestSupport.row(list, "净朗洗衣液 3kg").findViewById(R.id.goods_num)).getText().toString()));
        // Tapping the number opens an editor; the typed value, confirmed with enter_tv, replaces
        // G001's count of 2 with 5.
        CartTestSupport.row(list, "禾田巧克力派 12枚装").findViewById(R.id.goods_num).performClick();
        ((EditText) shown(R.id.goods_count_et)).setText("5");
        shown(R.id.enter_tv).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G001") == 5);
    }

    @Test
    public void minusAtOneDeletesTheGoodsAfterConfirming() {
        signIn("C001");
        open(2);
        // G010 is at 1, so minus asks first. Only the dialog's confirm removes the line, leaving
        // the server count at 0 and one row.
        CartTestSupport.row(list, "净朗洗衣液 3kg").findViewById(R.id.img_subtraction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G010") == 0 && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void manageModeDeletesTheTickedGoodsAndMovesTheRestToFavourites() {
        signIn("C001");
        open(2);
        click(R.id.title_bar_right_title);
        assertEquals(View.VISIBLE, cart.getView().findViewById(R.id.layout_delete_mode).getVisibility());
        // Every line starts ticked, so this tap unticks 净朗洗衣液 and leaves only the pie pair for the
        // delete.
        CartTestSupport.row(list, "净朗洗衣液 3kg").findViewById(R.id.rl_check).performClick();
        click(R.id.label_delete);
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G001") == 0 && list.getAdapter().getItemCount() == 1);
        assertEquals(1, CartTestSupport.cartCount(server, "C001", "G010"));

        // After the delete only G010 remains; the transfer must empty the cart and leave a
        // goodsFollows record for C001 and G010.
        click(R.id.label_transfer_collect);
        TestServer.await(() -> cart.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        boolean followed = false;
        for (JsonElement e : server.list("goodsFollows")) {
            followed |= "C001".equals(e.getAsJsonObject().get("customerId").getAsString()) && "G010".equals(e.getAsJsonObject().get("goodsInfoId").getAsString());
        }
        assertTrue(followed);
    }

    @Test
    public void aCountAboveTheStockIsSetToTheStock() {
        // Lowering G001's stock to 1 before the tab opens makes the stored count of 2 exceed it,
        // and opening alone must bring the count down to 1.
        signIn("C001").find("goods", "goodsInfoId", "G001").addProperty("stock", 1);
        open(2);
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G001") == 1);
    }

    @Test
    public void aChosenGiftJoinsTheCart() {
        // G005 ×2 becomes the third line. Its gift dialog lists gifts, the first gift is ticked,
        // and OK must add one more row, 清泉饮用水小瓶.
        CartTestSupport.putLine(signIn("C001"), "C001", "G005", 2);
        open(3);
        CartTestSupport.row(list, "清泉天然饮用水 550ml×24瓶").findViewById(R.id.tv_view_gift).performClick();
        View gifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView giftList = gifts.findViewById(R.id.recycler_view);
        CartTestSupport.row(giftList, 0).findViewById(R.id.rl_check).performClick();
        gifts.findViewById(R.id.label_ok).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        CartTestSupport.row(list, "清泉饮用水小瓶 350ml");
    }

    @Test
    public void thePriceBreakdownListsTheDiscounts() {
        CartTestSupport.putLine(signIn("C001"), "C001", "G012", 1);
        open(3);
        // With G012 added, the breakdown reads ¥129.60 of goods minus ¥8.98 of discount, which
        // gives the ¥120.62 total.
        TestServer.await(() -> "¥120.62".equals(text(R.id.tv_trade_price)));
        click(R.id.tv_detail);
        View pop = (View) shown(R.id.tv_total_price).getParent().getParent();
        assertEquals("¥129.60", ((TextView) pop.findViewById(R.id.tv_goods_price)).getText().toString());
        assertEquals("-¥8.98", ((TextView) pop.findViewById(R.id.tv_discount_price)).getText().toString());
        assertEquals("满折：满2件享9.0折", ((TextView) pop.findViewById(R.id.tv_active)).getText().toString());
        assertEquals("¥120.62", ((TextView) pop.findViewById(R.id.tv_total_price)).getText().toString());
        // Walks up from the breakdown's content to the first ancestor with a background, which
        // must be a white GradientDrawable.
        View sheet = pop;
        while (sheet.getBackground() == null) {
            sheet = (View) sheet.getParent();
        }
        assertEquals(Color.WHITE, ((GradientDrawable) sheet.getBackground()).getColor().getDefaultColor());   // white under its text
    }

    @Test
    public void checkingOutOpensTheConfirmPageWithTheChosenAddress() {
        signIn("C001");
        open(2);
        click(R.id.label_calculate);
        TestServer.await(() -> shadowOf(cart.getActivity()).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(cart.getActivity()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("A001", ((GetAddressBean) confirm.getSerializableExtra("address")).getDeliveryAddressId());
        // The purchase the server records holds one trade item for each of C001's two lines.
        assertEquals(2, server.list("purchases").get(0).getAsJsonObject().getAsJsonArray("tradeItems").size());
    }

    @Test
    public void anInvalidGoodsLeadsToSimilarGoods() {
        CartTestSupport.putLine(signIn("C001"), "C001", "G011", 1);
        open(3);
        CartTestSupport.row(list, "净朗洗衣液袋装 1kg").findViewById(R.id.label_similar).performClick();
        Intent similar = shadowOf(cart.getActivity()).getNextStartedActivity();
        assertEquals(FindSimilarActivity.class.getName(), similar.getComponent().getClassName());
        // The similar-goods screen is given S011, not the cart line's G011.
        assertEquals("S011", similar.getStringExtra("ARG_GOODS_ID"));
    }

    @Test
    public void anEmptyCartSendsTheCustomerShopping() {
        // C003's cart is empty, so open waits for no rows and the empty view with its button
        // shows; that button switches the main screen to the category tab.
        signIn("C003");
        open(0);
        TestServer.await(() -> cart.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        cart.getView().findViewById(R.id.label_btn).performClick();
        TestServer.await(() -> ((RadioButton) cart.getActivity().findViewById(R.id.rd_sort)).isChecked());
    }
}
