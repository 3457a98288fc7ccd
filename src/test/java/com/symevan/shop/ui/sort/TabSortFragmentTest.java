/*
 * Robolectric tests of the main screen's category tab against a local shop server signed in as
 * C001. open() opens the tab and waits until the first pager page's goods list holds the expected
 * number of rows, with the category title as row 0. list(page) finds a page's list through its
 * fragment tag and gives null until that page has a view. The tests cover cart and detail taps,
 * loading more goods, the third-level drop-down, the bulk and brand filters, and the search and
 * cart shortcuts. Several tests add goods to the server before open(), and those changes then show
 * in the counts they wait for.
 */
package com.symevan.shop.ui.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.activity.SearchActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.ui.sort.fragment.SortGoodListFragment;
import com.symevan.shop.ui.sort.fragment.TabSortFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** The category tab of the main screen: the tree from the server, each second-level category's goods. */
@RunWith(RobolectricTestRunner.class)
public class TabSortFragmentTest {
    /**
     * Set by open() on first use, or beforehand by tests that change the server's goods before the
     * tab loads.
     */
    private ShopServer server;
    private TabSortFragment sort;

    /**
     * The row count includes the title row, so open(3) means a title row and two goods.
     */
    private RecyclerView open(int rows) {
        if (server == null) {
            server = CartTestSupport.signIn("C001");
        }
        sort = CartTestSupport.openTab(R.id.rd_sort, TabSortFragment.class);
        TestServer.await(() -> list(0) != null && list(0).getAdapter().getItemCount() == rows);
        return list(0);
    }

    /** The goods list of the pager's page. */
    private RecyclerView list(int page) {
        // Pages are found by the tag "f" followed by their index, and page 4 belongs to the fifth
        // top-level category.
        SortGoodListFragment f = (SortGoodListFragment) sort.getActivity().getSupportFragmentManager().findFragmentByTag("f" + page);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.order_rc);
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) CartTestSupport.row(list, row).findViewById(R.id.goods_name)).getText().toString();
    }

    /**
     * The lookup is made in the tab's own view, so ids found only in popups or dialogs cannot be
     * tapped through this helper.
     */
    private void click(int id) {
        sort.getView().findViewById(id).performClick();
        TestServer.await(() -> true);
    }

    @Test
    public void theFirstCategoryListsItsGoodsWhichGoIntoTheCartAndOpenTheirDetail() {
        RecyclerView list = open(3);
        // The six rows of the top list are the first-level categories from the server.
        assertEquals(6, ((RecyclerView) sort.getView().findViewById(R.id.sort_top_rc)).getAdapter().getItemCount());
        assertEquals("饼干糕点", ((TextView) sort.getView().findViewById(R.id.tv_goods_sort)).getText().toString());
        assertEquals("---   饼干糕点   ---", ((TextView) CartTestSupport.row(list, 0).findViewById(R.id.textView)).getText().toString());
        assertEquals("禾田苏打饼干 400g", name(list, 2));

        CartTestSupport.row(list, 2).findViewById(R.id.img_shop_car).performClick();
        // Tapping the cart icon on G002's row adds one unit of it to C001's cart on the server.
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G002") == 1);
        CartTestSupport.row(list, 2).performClick();
        Intent detail = shadowOf(sort.getActivity()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G002", detail.getStringExtra("goodsInfoId"));
    }

    @Test
    public void moreGoodsLoadWhenTheListIsPulledUp() {
        server = CartTestSupport.signIn("C001");
        // Twenty copies of G002 join its category as X0 to X19, which gives it 22 goods.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = server.find("goods", "goodsInfoId", "G002").deepCopy();
            copy.addProperty("goodsInfoId", "X" + i);
            server.list("goods").add(copy);
        }
        RecyclerView list = open(19);                                       // the title row and the first 18
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) ((View) list.getParent()).findViewById(R.id.refreshLayout)).autoLoadMore();
        // 23 rows are the title row and all 22 goods, so the second load adds the 4 goods left
        // after the first 18.
        TestServer.await(() -> list.getAdapter().getItemCount() == 23);
    }

    @Test
    public void aThirdLevelCategoryIsChosenFromTheDropDown() {
        open(3);
        click(R.id.tv_goods_sort);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView third = pop.getContentView().findViewById(R.id.recycler_view);
        // Choosing row 1 sets the header text to that category and reloads page 0 with its goods.
        CartTestSupport.row(third, 1).performClick();
        assertEquals("坚果炒货", ((TextView) sort.getView().findViewById(R.id.tv_goods_sort)).getText().toString());
        TestServer.await(() -> list(0).getAdapter().getItemCount() == 3 && "山果铺每日坚果 30袋".equals(name(list(0), 1)));

        click(R.id.tv_goods_sort);                                            // opened again, the chosen one is marked
        third = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        int red = sort.getResources().getColor(R.color.color_primary_red);
        // Only the chosen third-level row is drawn in color_primary_red.
        assertEquals(red, ((TextView) CartTestSupport.row(third, 1).findViewById(R.id.tv_sort)).getCurrentTextColor());
        assertNotEquals(red, ((TextView) CartTestSupport.row(third, 0).findViewById(R.id.tv_sort)).getCurrentTextColor());
    }

    @Test
    public void bulkAndBrandFiltersNarrowTheList() {
        server = CartTestSupport.signIn("C001");
        JsonObject soy = server.find("goods", "goodsInfoId", "G016").deepCopy();     // a 鲜味坊 goods among the oils
        soy.addProperty("goodsInfoId", "X1");
        // The copy is moved to category 312, so the oils gain a goods of a second brand.
        soy.addProperty("cateId", "312");
        server.list("goods").add(soy);
        open(3);
        RecyclerView top = sort.getView().findViewById(R.id.sort_top_rc);
        CartTestSupport.row(top, 4).performClick();                          // 米面粮油: 大米 first
        // Page 4 first shows 大米, as a title row and one goods.
        TestServer.await(() -> list(4) != null && list(4).getAdapter().getItemCount() == 2);
        click(R.id.tv_goods_sort);
        CartTestSupport.row((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_view), 1).performClick();   // 食用油: 3 goods with ours
        // 食用油 holds three goods, including the added copy, so the list shows four rows with its
        // title.
        TestServer.await(() -> list(4).getAdapter().getItemCount() == 4);

        click(R.id.img_sc);                                                   // 散装 only
        // With the bulk filter on, only 金穗商用大豆油 is left below the title; tapping again turns the
        // filter off and restores all four rows.
        TestServer.await(() -> list(4).getAdapter().getItemCount() == 2 && "金穗商用大豆油 20L".equals(name(list(4), 1)));
        click(R.id.img_sc);
        TestServer.await(() -> list(4).getAdapter().getItemCount() == 4);

        click(R.id.img_brand_picker);                                        // 金穗 and 鲜味坊
        View decor = sort.getActivity().getWindow().getDecorView();
        TestServer.await(() -> decor.findViewById(R.id.label_cancel) != null);
        // The brand picker is reached through the parent of the parent of its cancel label, since
        // the test finds it only through the decor view.
        View picker = (View) decor.findViewById(R.id.label_cancel).getParent().getParent();
        RecyclerView brands = picker.findViewById(R.id.recycler_view);
        assertEquals("金穗", ((TextView) CartTestSupport.row(brands, 0).findViewById(R.id.label_brand)).getText().toString());
        CartTestSupport.row(brands, 0).findViewById(R.id.label_brand).performClick();
        picker.findViewById(R.id.label_ok).performClick();
        // Picking 金穗 alone leaves its two oils, because the 鲜味坊 copy drops out, so three rows
        // remain with the title.
        TestServer.await(() -> list(4).getAdapter().getItemCount() == 3);
    }

    @Test
    public void theSearchBarAndTheCartIconLeaveTheTab() {
        open(3);
        // The search hint is filled in after the tab loads, so the test reads it only once it is
        // non-empty.
        TestServer.await(() -> ((TextView) sort.getView().findViewById(R.id.sort_title_search_tv)).getText().length() > 0);
        String hint = ((TextView) sort.getView().findViewById(R.id.sort_title_search_tv)).getText().toString();
        click(R.id.rl_search);
        Intent search = shadowOf(sort.getActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the hint shown in the bar as its name extra.
        assertEquals(hint, search.getStringExtra("name"));

        click(R.id.shopcar_iv);
        // The cart icon switches the main screen to its cart tab rather than starting a new
        // activity.
        assertEquals(true, ((RadioButton) sort.getActivity().findViewById(R.id.rd_shop_car)).isChecked());
    }
}
