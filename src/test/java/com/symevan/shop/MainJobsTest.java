/*
 * Robolectric tests of MainActivity for signed-in customer C001, run against the ShopServer that
 * CartTestSupport.signIn returns. Each test builds a fresh activity through open() and drives it
 * with taps, EventBus posts or key events. It then checks which tab fragment in the container is
 * visible, the texts the cart tab draws, the update dialog, the push token stored on the server,
 * and leaving the app after a second back press. Results that depend on server replies are polled
 * with TestServer.await. setUp and tearDown clear the static user and token on
 * XiYaYaApplicationLike, so no test inherits another's state.
 */
package com.symevan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.dialog.AppUpdateTipDialog;
import com.symevan.shop.ui.home.TabHomeFragment;
import com.symevan.shop.ui.home.event.ShowFirstPageEvent;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.mine.TabMineFragment;
import com.symevan.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.ui.shopcar.TabShopCarFragment;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.sort.fragment.TabSortFragment;
import com.symevan.shop.ui.video.TabVideoFragment;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The main screen of a signed-in customer (C001): tabs, cart badge, app update, push token, leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class MainJobsTest {
    /**
     * Server whose data the tests change and read, such as cart lines and stored push tokens.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = CartTestSupport.signIn("C001");
        // Cleared so that a test sees a device token only if it sets one itself.
        XiYaYaApplicationLike.deviceToken = null;
    }

    @After
    public void tearDown() {
        // Static fields on the application class outlive each test, so both are reset here.
        XiYaYaApplicationLike.userBean = null;
        XiYaYaApplicationLike.deviceToken = null;
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper tasks so that fragment transactions and posted work finish
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void tap(MainActivity main, int id) {
        // Clicks a bottom-bar radio button, lets the looper settle and asserts that it became
        // checked; callers check the shown page separately.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the tapped tab is the checked one", main.<RadioButton>findViewById(id).isChecked());
    }

    private static Class<?> shownTab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        Class<?> shown = null;
        // Only fragments in the R.id.fl container count; a second visible one fails the test, and
        // the result is null when none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl && f.isVisible()) {   // the tab pages in the container
                assertEquals("only one tab shown", null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    /** The texts the cart tab draws over its icon: the badge with the count, nothing when the cart is empty. */
    private static List<String> badge(MainActivity main) {
        View button = main.findViewById(R.id.rd_shop_car);
        List<String> drawn = new ArrayList<>();
        // A 200 × 200 throwaway canvas whose drawText only records the text, so the badge count is
        // read without checking pixels; only this overload of drawText is captured.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        button.draw(canvas);
        return drawn;
    }

    @Test
    public void theTabsAndOtherScreensRequestsShowTheMatchingPage() {
        MainActivity main = open();
        // Home is the tab shown after start; each tap then has to swap in the matching fragment.
        assertEquals(TabHomeFragment.class, shownTab(main));
        tap(main, R.id.rd_sort);
        assertEquals(TabSortFragment.class, shownTab(main));
        tap(main, R.id.rd_short_video);
        assertEquals(TabVideoFragment.class, shownTab(main));
        tap(main, R.id.rd_shop_car);
        assertEquals(TabShopCarFragment.class, shownTab(main));
        tap(main, R.id.rd_mine);
        assertEquals(TabMineFragment.class, shownTab(main));
        tap(main, R.id.rd_home);
        assertEquals(TabHomeFragment.class, shownTab(main));

        EventBus.getDefault().post(new ShowTabSortPageEvent());      // "go shopping"
        assertEquals(TabSortFragment.class, shownTab(main));
        EventBus.getDefault().post(new Change2ShopCarViewEvent());   // "to the cart"
        assertEquals(TabShopCarFragment.class, shownTab(main));
        // Posting an event must also check the matching radio button, not only switch the page.
        assertTrue(main.<RadioButton>findViewById(R.id.rd_shop_car).isChecked());
        EventBus.getDefault().post(new ShowFirstPageEvent());
        assertEquals(TabHomeFragment.class, shownTab(main));
        assertTrue(main.<RadioButton>findViewById(R.id.rd_home).isChecked());
    }

    @Test
    public void theCartBadgeFollowsTheServersCart() {
        MainActivity main = open();
        TestServer.await(() -> badge(main).contains("3"));   // seed cart of C001: G001 x2, G010 x1

        // Adding 4 of G003 on the server and posting the refresh event should raise the badge from
        // 3 to 3 + 4 = 7.
        CartTestSupport.putLine(server, "C001", "G003", 4);
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        TestServer.await(() -> badge(main).contains("7"));
    }

    @Test
    public void aNewerVersionOnTheServerBringsTheUpdatePrompt() {
        open();
        // The prompt appears only after the version reply arrives, hence the wait.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateTipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The static MainActivity.newVersion holds the version the server offered.
        assertEquals("1.0.1", MainActivity.newVersion);
    }

    @Test
    public void theDevicesPushTokenIsRegisteredWithTheBackendOnResume() {
        // Set before open(), so it is present when the activity resumes.
        XiYaYaApplicationLike.deviceToken = "device-token-C001";
        open();
        // Waits until the umengTokens collection holds a record for this token.
        TestServer.await(() -> server.find("umengTokens", "devlceToken", "device-token-C001") != null);
        JsonObject token = server.find("umengTokens", "devlceToken", "device-token-C001");
        assertEquals("C001", token.get("customerId").getAsString());
        // Checks that the record belongs to C001 and carries platform 1.
        assertEquals(1, token.get("platform").getAsInt());
    }

    @Test
    public void backOnceWarnsAndBackTwiceLeavesTheApp() {
        MainActivity main = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed: onKeyDown returns true, shows the warning toast and keeps
        // the activity open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Saved so that the finally block restores it for the rest of the JVM.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {   // the app's System.exit stops here instead of the test JVM
            // Left empty so that every other permission check passes and only exit is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The message carries the exit status, which the catch compares with 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // An immediate second press should call System.exit, so reaching fail means that no
            // exit happened.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second back should leave the app");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The exit call threw, so finish() must have run before it.
        assertTrue(main.isFinishing());
    }
}
