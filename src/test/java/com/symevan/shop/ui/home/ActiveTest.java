/*
 * Opens the activity-list screen for three of its types, each with a seeded home example, and
 * checks what the lists show and how taps change the signed-in user's cart on the server. Each
 * test signs in through CartTestSupport, builds the screen through open, then uses
 * TestServer.await until server answers fill the list or badge before it asserts or taps. Two
 * reflective helpers read private view fields: the load-more listener, used to act out a pull-up,
 * and the badge's number.
 */
package com.symevan.shop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.home.activity.ActiveActivity;
import com.symevan.shop.ui.home.bean.HomeBankListBean;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** The activity lists, opened as the home header opens them: "ARG_TYPE" and the activity as "ARG_BEAN". */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class ActiveTest {

    /**
     * Runs posted main-looper work after each test, so work left by the last tap does not spill
     * into the next test.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the bean from the server's seeded homeExamples record with the given id, so the
     * screen gets the fields the home header would pass it.
     */
    static ActiveActivity open(int type, ShopServer server, String exampleId) {
        HomeBankListBean.HomeBankBean bean = new Gson().fromJson(server.find("homeExamples", "id", exampleId), HomeBankListBean.HomeBankBean.class);
        Intent intent = new Intent().putExtra("ARG_TYPE", type).putExtra("ARG_BEAN", bean);
        return Robolectric.buildActivity(ActiveActivity.class, intent).setup().get();
    }


    @Test
    public void rankingAddsChangesAndRemovesGoodsInTheCart() {
        ShopServer server = CartTestSupport.signIn("C001");
        ActiveActivity activity = open(ActiveActivity.TYPE_HOT_SALE, server, "2");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View floatCart = activity.findViewById(R.id.float_shop_car).findViewById(R.id.shopcar_iv);
        // Waits for the list count and the title together, since the title is asserted right after
        // and may not be set when the list is.
        TestServer.await(() -> list.getAdapter().getItemCount() == 11 && ((TextView) activity.findViewById(R.id.title_bar_title)).length() > 0);
        assertEquals("热销排行", ((TextView) activity.findViewById(R.id.title_bar_title)).getText().toString());
        // The badge starts at 3 from C001's seeded cart; the first add below should take it to 4.
        TestServer.await(() -> badgeOf(floatCart) == 3);
        View first = CartTestSupport.row(list, 1); // the header comes first
        assertEquals("清泉饮用水小瓶 350ml", ((TextView) first.findViewById(R.id.goods_name)).getText().toString());

        first.findViewById(R.id.img_shop_car).performClick();
        // Each step is checked on the server's cart rather than the screen, so a pass proves the
        // request reached the server.
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G017") == 1);
        TestServer.await(() -> badgeOf(floatCart) == 4);
        CartTestSupport.row(list, 1).findViewById(R.id.img_plus).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G017") == 2);
        // Idling between taps gives the row time to rebind and the click guard its looper turn,
        // the same turn GoodsDetailTest gives after each test.
        idle();
        CartTestSupport.row(list, 1).findViewById(R.id.img_subtraction).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G017") == 1);
        idle();
        // Minus at a count of 1 does not change the cart straight away; it opens a confirm dialog,
        // and only confirming brings the count to 0.
        CartTestSupport.row(list, 1).findViewById(R.id.img_subtraction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G017") == 0);
    }

    @Test
    public void newArrivalsPageAndClearanceAddsToTheCart() {
        ShopServer server = CartTestSupport.signIn("C001");
        ActiveActivity arrivals = open(ActiveActivity.TYPE_NEW_ARRIVAL, server, "1");
        RecyclerView list = arrivals.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter().getItemCount() == 11);
        // The 新品 label asserted below comes from the new-arrival list itself, which is why a row
        // without its own marketing label is chosen.
        View newest = CartTestSupport.row(list, 3); // the first without a marketing label of its own
        assertEquals("茗香绿茶 500ml×15瓶", ((TextView) newest.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("新品", ((TextView) newest.findViewById(R.id.label_active)).getText().toString());
        // pulling up past the end loads the next page
        SmartRefreshLayout refresh = arrivals.findViewById(R.id.refreshLayout);
        // Calls the listener directly, as the footer would. The count rising from 11 to 18 shows
        // the second page was appended to the first, not swapped in for it.
        loadMoreListener(refresh).onLoadMore(refresh);
        TestServer.await(() -> list.getAdapter().getItemCount() == 18);

        // Opens a second screen in the same signed-in session; four items are awaited before rows
        // 1 and 2 are read.
        ActiveActivity clearance = open(ActiveActivity.TYPE_CLEARANCE, server, "3");
        RecyclerView goods = clearance.findViewById(R.id.recycler_view);
        TestServer.await(() -> goods.getAdapter().getItemCount() == 4);
        View row = CartTestSupport.row(goods, 1);
        assertEquals("茗香绿茶 500ml×15瓶", ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());
        row.findViewById(R.id.img_shop_car).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G008") == 1);
        // Row 2 is read after the add to check the status text drawn over its image.
        assertEquals("等货中", ((TextView) CartTestSupport.row(goods, 2).findViewById(R.id.goods_image_status_tv)).getText().toString());
    }

    /** What the list's footer calls when pulled up past the end. */
    static OnLoadMoreListener loadMoreListener(SmartRefreshLayout layout) {
        try {
            // Looks the private field up by name. If it is missing, the test fails with an
            // AssertionError rather than a null listener.
            java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            field.setAccessible(true);
            return (OnLoadMoreListener) field.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The number the cart badge draws. */
    static int badgeOf(View badge) {
        try {
            // Uses the badge's runtime class, and getDeclaredField does not search superclasses,
            // so num must be declared on that exact class.
            java.lang.reflect.Field num = badge.getClass().getDeclaredField("num");
            num.setAccessible(true);
            return num.getInt(badge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
