/*
 * Tests the home tab of MainActivity against the test server: the home list, banners and
 * recommendations, paging with load-more, adding to the cart, and navigation to search,
 * activities, categories and the flash-sale page. start builds MainActivity, keeps its controller
 * in a static field, and waits until the main list holds 11 rows and the recommendation strip 10.
 * The close method destroys that controller after each test. sortTabShown checks category
 * navigation by looking up TabSortFragment under its class name as tag.
 */
package com.symevan.shop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.home.activity.ActiveActivity;
import com.symevan.shop.ui.home.activity.SearchActivity;
import com.symevan.shop.ui.home.activity.SecondKillActivity;
import com.symevan.shop.ui.home.bean.HomeBankListBean;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.ui.sort.fragment.TabSortFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** The home tab, the first tab MainActivity shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class TabHomeTest {

    /**
     * Static so that start(), a static helper, can store it and close() can destroy it; each test
     * calls start() once, which replaces the previous value.
     */
    private static ActivityController<MainActivity> controller;

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity and its home tab stop taking EventBus events when the screen goes. */
    @After
    public void close() {
        // Destroying runs onDestroy on the activity and its fragments, so events sent in later
        // tests do not reach a screen left over from this one.
        controller.destroy();
    }

    static boolean sortTabShown(MainActivity main) {
        Fragment sort = main.getSupportFragmentManager().findFragmentByTag(TabSortFragment.class.getName());
        // A fragment that was never added is null, and one added but hidden is not visible; both
        // count as not shown.
        return sort != null && sort.isVisible();
    }

    static MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // 11 rows in the main list and 10 recommendations make up the first load for this server
        // data; every test starts only once both are in place.
        TestServer.await(() -> list.getAdapter().getItemCount() == 11
                && ((RecyclerView) main.findViewById(R.id.recycler_goods_view)).getAdapter().getItemCount() == 10);
        return main;
    }

    @Test
    public void showsTheHomePageLoadsMoreAndAddsToTheCart() {
        ShopServer server = CartTestSupport.signIn("C001");
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        RecyclerView recommends = main.findViewById(R.id.recycler_goods_view);
        // Also waits for two activity banners, two vertical activity views, at least one category
        // and a marquee holding the promotion text.
        TestServer.await(() -> ((RecyclerView) main.findViewById(R.id.active_recycler_view)).getAdapter().getItemCount() == 2
                && ((LinearLayout) main.findViewById(R.id.layout_active_vertical)).getChildCount() == 2
                && ((RecyclerView) main.findViewById(R.id.recycler_sort_view)).getAdapter().getItemCount() > 0
                && ((TextView) main.findViewById(R.id.tv_marquee)).getText().toString().contains("全场满99减10"));
        // the search box shows the preset words in turn
        TestServer.await(() -> java.util.Arrays.asList("每日坚果", "乌龙茶", "玉米油").contains(((TextView) main.findViewById(R.id.home_title_search_tv)).getText().toString()));

        // best sellers, the best first; the pull-up footer loads the next page
        assertEquals("清泉饮用水小瓶 350ml", ((TextView) CartTestSupport.row(list, 1).findViewById(R.id.goods_name)).getText().toString());
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // ActiveTest.loadMoreListener returns the listener set on the refresh layout; calling it
        // stands for the pull-up, and the next page takes the list from 11 to 18 rows.
        ActiveTest.loadMoreListener(refresh).onLoadMore(refresh);
        TestServer.await(() -> list.getAdapter().getItemCount() == 18);
        // Recommendation row 0 adds one unit of G003 to C001's cart.
        CartTestSupport.row(recommends, 0).findViewById(R.id.img_shop_car).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G003") == 1);
        // the recommendations load their next page when scrolled to their end
        recommends.scrollToPosition(9);
        recommends.scrollBy(100, 0);
        TestServer.await(() -> recommends.getAdapter().getItemCount() == 12);

        // The buy-now label on the best-seller row adds one unit of G017 to the cart.
        CartTestSupport.row(list, 1).findViewById(R.id.label_buy_now).performClick();
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G017") == 1);
    }

    @Test
    public void opensSearchActivitiesAndCategoriesAndGoesBackToTop() {
        CartTestSupport.signIn("C001");
        MainActivity main = start();
        RecyclerView actives = main.findViewById(R.id.active_recycler_view);
        TestServer.await(() -> actives.getAdapter().getItemCount() == 2);

        // The first banner opens ActiveActivity with the clearance type, and passes the banner's
        // bean as a Serializable under ARG_BEAN.
        CartTestSupport.row(actives, 0).performClick(); // 清仓特卖
        Intent active = SearchTest.next(main);
        assertEquals(ActiveActivity.class.getName(), active.getComponent().getClassName());
        assertEquals(ActiveActivity.TYPE_CLEARANCE, active.getIntExtra("ARG_TYPE", -1));
        assertEquals("清仓特卖", ((HomeBankListBean.HomeBankBean) active.getSerializableExtra("ARG_BEAN")).getName());

        main.findViewById(R.id.home_title_search_tv).performClick();
        Intent search = SearchTest.next(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // Lets the work posted by the click finish before the list is scrolled.
        idle();

        // scrolled away from the top, the home tab turns into "back to top"
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // After a 3000-pixel scroll down img_back_to_top is visible, and clicking it brings
        // rd_home back.
        list.scrollBy(0, 3000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_back_to_top).getVisibility());
        main.findViewById(R.id.img_back_to_top).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rd_home).getVisibility());
        idle();

        RecyclerView cates = main.findViewById(R.id.recycler_sort_view);
        // Row 1 of the category strip switches MainActivity to the sort tab; idling lets the
        // fragment change commit before sortTabShown checks it.
        CartTestSupport.row(cates, 1).performClick();
        idle();
        assertTrue(sortTabShown(main));
    }

    @Test
    public void theFlashSalePageAddsToTheCartAndOpensACategoryThroughTheHomeTab() {
        ShopServer server = CartTestSupport.signIn("C001");
        MainActivity main = start();
        // MainActivity has to exist first, because the page's category route is handled by
        // switching its tab, which sortTabShown then checks on this main.
        SecondKillActivity page = SecondKillTest.open();
        // Two units fit within the stock of 3, so G008 reaches the cart with a count of 2.
        SecondKillTest.pageCalls(page, "cartNum", "{\"goodsId\":\"G008\",\"num\":2,\"stock\":3}");
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G008") == 2);
        SecondKillTest.pageCalls(page, "CateOnelevelList", "{\"cateId\":\"12\"}");
        idle();
        assertTrue(sortTabShown(main));
    }
}
