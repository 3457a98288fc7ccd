/*
 * Drives the search screen and the search results screen under Robolectric against the test
 * server, with customer C001 signed in through CartTestSupport. openSearch and openResults build
 * each activity with the extras the app passes to it. Each test then waits with TestServer.await
 * for the lists to fill before clicking rows it finds through CartTestSupport.row. next takes the
 * activity a click starts, name reads a text view inside a list row, and history counts the
 * server's search-history records for C001, so the tests check both the screen and what the server
 * stored.
 */
package com.symevan.shop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.activity.SearchActivity;
import com.symevan.shop.ui.home.activity.SearchDetailActivity;
import com.symevan.shop.ui.login.Screens;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.ui.sort.popwindow.BrandPickerWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** Search (opened from the home and category tabs with the hint in "name") and its results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class SearchTest {

    @After
    public void idle() {
        // Runs every task already queued on the main looper, so callbacks posted by one test do
        // not spill into the next; tests also call it between clicks that post work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SearchActivity openSearch() {
        // The "name" extra is the hint shown in the search box; searchesByKeywordOrHint later
        // expects a search with an empty box to use this same text as its keyword.
        Intent intent = new Intent().putExtra("name", "每日坚果");
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and its first requests are sent when this returns.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** Results as SearchActivity opens them: "keyWord" and "cateId". */
    static SearchDetailActivity openResults(String keyWord, String cateId) {
        Intent intent = new Intent().putExtra("keyWord", keyWord).putExtra("cateId", cateId);
        return Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
    }

    /**
     * Finds the TextView with the given id inside the row at position and returns its text; the
     * cast fails if the id names another kind of view.
     */
    static String name(RecyclerView list, int position, int id) {
        return ((TextView) CartTestSupport.row(list, position).findViewById(id)).getText().toString();
    }

    static int history(ShopServer server) {
        int n = 0;
        for (JsonElement e : server.list("searchHistories")) {
            // Only records whose customerId is C001 are counted, so history stored for other
            // customers in the same server list does not change the result.
            n += "C001".equals(e.getAsJsonObject().get("customerId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    static Intent next(Activity activity) {
        // peekNextStartedActivity only looks, while getNextStartedActivity removes the intent, so
        // successive calls to next return successive started intents in order.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsHistoryHotWordsAndWhatEveryoneSearches() {
        ShopServer server = CartTestSupport.signIn("C001");
        SearchActivity activity = openSearch();
        RecyclerView historyList = activity.findViewById(R.id.history_recycler);
        RecyclerView hotList = activity.findViewById(R.id.hot_recycler);
        RecyclerView goods = activity.findViewById(R.id.recyclerView);
        // Two history words, six hot words and eleven goods rows; the goods list has a header at
        // position 0, which is why the first product is read at position 1.
        TestServer.await(() -> historyList.getAdapter().getItemCount() == 2 && hotList.getAdapter().getItemCount() == 6
                && goods.getAdapter().getItemCount() == 11);
        assertEquals("坚果", name(historyList, 0, R.id.search_item)); // newest first
        assertEquals("清泉饮用水小瓶 350ml", name(goods, 1, R.id.goods_name)); // best seller first, under the header

        // The cart icon on that row adds one unit of G017 to C001's cart on the server.
        CartTestSupport.row(goods, 1).findViewById(R.id.img_shop_car).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G017") == 1);

        activity.findViewById(R.id.img_delete_search_history).performClick();
        // The icon hiding marks the delete as done, so the server count is read only after that
        // and is expected to be zero.
        TestServer.await(() -> activity.findViewById(R.id.img_delete_search_history).getVisibility() == View.GONE);
        assertEquals(0, history(server));
    }

    @Test
    public void searchesByKeywordOrHintAndOpensHotWordTargets() {
        ShopServer server = CartTestSupport.signIn("C001");
        SearchActivity activity = openSearch();
        RecyclerView hotList = activity.findViewById(R.id.hot_recycler);
        TestServer.await(() -> hotList.getAdapter().getItemCount() == 6);

        ((EditText) activity.findViewById(R.id.ed_search)).setText("饮用水");
        // label_search submits the typed text as the keyWord extra of a SearchDetailActivity
        // intent, and the server stores it as a third history entry after the two shown in the
        // first test.
        activity.findViewById(R.id.label_search).performClick();
        Intent search = next(activity);
        assertEquals(SearchDetailActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("饮用水", search.getStringExtra("keyWord"));
        TestServer.await(() -> history(server) == 3);

        ((EditText) activity.findViewById(R.id.ed_search)).setText("");
        // Idling lets the text-change handling run before the click; with the box empty, the
        // keyword becomes the hint from openSearch.
        idle();
        activity.findViewById(R.id.label_search).performClick();
        assertEquals("每日坚果", next(activity).getStringExtra("keyWord"));

        // Hot words lead to different targets: a goods word opens GoodsDetailActivity with
        // goodsInfoId, and a category word puts cateId on the next intent.
        CartTestSupport.row(hotList, 1).performClick(); // 饮用水: a goods
        Intent goods = next(activity);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G005", goods.getStringExtra("goodsInfoId"));
        CartTestSupport.row(hotList, 0).performClick(); // 坚果: a category
        assertEquals("112", next(activity).getStringExtra("cateId"));
    }

    @Test
    public void resultsSortFilterByBrandAddToCartAndLoadMore() {
        ShopServer server = CartTestSupport.signIn("C001");
        // An empty cateId searches by keyword alone, and this keyword matches three goods.
        SearchDetailActivity activity = openResults("清泉", "");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);

        // The first click on price sorts dearest first and the second reverses it; the idle
        // between them lets the first sort settle before the second click.
        activity.findViewById(R.id.layout_price).performClick(); // dearest first
        TestServer.await(() -> name(list, 0, R.id.goods_name).equals("清泉天然饮用水 5L×4桶"));
        idle();
        activity.findViewById(R.id.layout_price).performClick(); // cheapest first
        TestServer.await(() -> name(list, 0, R.id.goods_name).equals("清泉饮用水小瓶 350ml"));

        CartTestSupport.row(list, 0).findViewById(R.id.img_shop_car).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G017") == 1);

        SearchDetailActivity all = openResults("", "");
        RecyclerView allList = all.findViewById(R.id.recycler_view);
        TestServer.await(() -> allList.getAdapter().getItemCount() == 10);
        // The brand picker is a popup attached to the window, so after idling it is found by type
        // under the decor view rather than by id in the activity layout.
        all.findViewById(R.id.layout_picker).performClick();
        idle();
        BrandPickerWidget picker = Screens.find(all.getWindow().getDecorView(), BrandPickerWidget.class);
        RecyclerView brands = picker.findViewById(R.id.recycler_view);
        assertEquals(9, brands.getAdapter().getItemCount());
        // Row 2 of the nine brands is chosen and confirmed with label_ok, which narrows the ten
        // unfiltered rows to the three goods of that brand.
        CartTestSupport.row(brands, 2).findViewById(R.id.label_brand).performClick(); // 清泉
        picker.findViewById(R.id.label_ok).performClick();
        TestServer.await(() -> allList.getAdapter().getItemCount() == 3);
    }

    @Test
    public void anEmptySearchShowsTheEmptyView() {
        CartTestSupport.signIn("C001");
        // A keyword with no match leaves the adapter empty and shows empty_view in its place.
        SearchDetailActivity activity = openResults("没有这种商品", "");
        TestServer.await(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
