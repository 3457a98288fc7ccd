/*
 * Tests the flash-sale screen, a WebView page that calls into the app through a JavaScript bridge
 * object. open reaches it the way a user does, through the sixth hot word on the search screen,
 * and builds SecondKillActivity from the intent that click starts. pageCalls plays the page
 * script's part: it fetches the bridge registered on the WebView under the name
 * WebviewClientJsImpl and hands it the JSON the page would send, made of a route name and its
 * params. The test then checks which activity or toast each route produces.
 */
package com.symevan.shop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.activity.SearchActivity;
import com.symevan.shop.ui.home.activity.SecondKillActivity;
import com.symevan.shop.ui.mine.activity.CouponsCenterActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.util.WebviewClientJsImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The flash-sale (magic) page: a web page with the app's bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class SecondKillTest {

    /** Opened from the search screen's hot word 限时秒杀, whose landing page is a page list. */
    static SecondKillActivity open() {
        SearchActivity search = SearchTest.openSearch();
        RecyclerView hotList = search.findViewById(R.id.hot_recycler);
        TestServer.await(() -> hotList.getAdapter().getItemCount() == 6);
        // Row 5 is the last of the six hot words; its intent is passed to buildActivity because
        // Robolectric records started activities instead of launching them.
        CartTestSupport.row(hotList, 5).performClick();
        return Robolectric.buildActivity(SecondKillActivity.class, SearchTest.next(search)).setup().get();
    }

    /** What the page's script calls: WebviewClientJsImpl.goNormalWebActivity(json). */
    static void pageCalls(SecondKillActivity activity, String routeName, String params) {
        WebView web = activity.findViewById(R.id.home_web_view);
        // getJavascriptInterface returns the object the activity added under that name; the cast
        // fails if an object of another type was registered.
        WebviewClientJsImpl bridge = (WebviewClientJsImpl) shadowOf(web).getJavascriptInterface("WebviewClientJsImpl");
        // params is inserted as raw JSON, so it must be an object literal such as
        // {"skuId":"G001"}, while routeName goes inside quotes as given.
        bridge.goNormalWebActivity("{\"content\":{\"app\":{\"routeName\":\"" + routeName + "\",\"params\":" + params + "}}}");
    }

    @Test
    public void showsThePageAndOpensWhatItsBridgeAsksFor() {
        CartTestSupport.signIn("C001");
        SecondKillActivity activity = open();
        WebView web = activity.findViewById(R.id.home_web_view);
        // The loaded URL carries the session token from RetrofitClient.HEADER_TOKEN, h5=false and
        // an empty themeColor.
        assertEquals("https://magic-pages.example/seckill/P001/?token=" + RetrofitClient.HEADER_TOKEN + "&h5=false&themeColor=",
                shadowOf(web).getLastLoadedUrl());
        // Robolectric runs no page script, so the title callback is fired by hand and the activity
        // copies the title into its action bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "限时秒杀");
        assertEquals("限时秒杀", ((TextView) activity.findViewById(R.id.tv_actionBar_center)).getText().toString());

        pageCalls(activity, "GoodsDetail", "{\"skuId\":\"G001\"}");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G001", goods.getStringExtra("goodsInfoId"));
        pageCalls(activity, "CouponCenter", "{}");
        assertEquals(CouponsCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // more than the stock left: the page is told so and nothing goes to the cart
        pageCalls(activity, "cartNum", "{\"goodsId\":\"G008\",\"num\":5,\"stock\":3}");
        // Asking for 5 when the stock is 3 shows a toast quoting the 3 left, and no activity is
        // started.
        assertEquals("该商品库存余3件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The back arrow finishes the activity.
        activity.findViewById(R.id.iv_actionBar_leftBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
