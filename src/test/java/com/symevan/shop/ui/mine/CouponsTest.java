/*
 * Tests the coupon centre and my coupons for customer C001, checking button labels in the lists
 * and couponCodes records on the server. In the centre, taking a coupon adds one code, and the
 * server refuses a second press. My coupons spreads coupons over ViewPager tabs, and the expired
 * tab's list is reached through the pager adapter's fragment after switching to that tab.
 */
package com.symevan.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.mine.activity.CouponsActivity;
import com.symevan.shop.ui.mine.activity.CouponsCenterActivity;
import com.symevan.shop.ui.mine.fragment.CouponsFragment;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Coupon centre (take a coupon) and my coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    /**
     * Returns the view with that id in a list row, and callers read its text or click it.
     */
    private static TextView text(RecyclerView list, int position, int id) {
        return CartTestSupport.row(list, position).findViewById(id);
    }

    /**
     * Counts the couponCodes entries that customer holds for that coupon, so a repeated take would
     * show as a count above 1.
     */
    private static int codesOf(ShopServer server, String customerId, String couponId) {
        int n = 0;
        for (JsonElement e : server.list("couponCodes")) {
            n += customerId.equals(e.getAsJsonObject().get("customerId").getAsString())
                    && couponId.equals(e.getAsJsonObject().get("couponId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void takeACouponInTheCentre() {
        ShopServer server = CartTestSupport.signIn("C001");
        // the cart starts the centre with no extras
        CouponsCenterActivity activity = Robolectric.buildActivity(CouponsCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // CP04's time is over: the centre no longer offers it
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);

        // CP01 is already taken, CP03 is not
        assertEquals("已领取", text(list, 0, R.id.label_btn).getText().toString());
        assertEquals("立即领取", text(list, 2, R.id.label_btn).getText().toString());
        // Taking CP03 adds one code for C001.
        text(list, 2, R.id.label_btn).performClick();
        TestServer.await(() -> codesOf(server, "C001", "CP03") == 1);
        // the list is not reloaded after taking: a second press meets the server's rule
        text(list, 2, R.id.label_btn).performClick();
        TestServer.await(() -> "优惠券已领取".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the count at one.
        assertEquals(1, codesOf(server, "C001", "CP03"));

        // "my coupons" opens the list, which goes back here instead of stacking another centre
        activity.findViewById(R.id.tv_my_coupon).performClick();
        TestServer.await(() -> true); // lets ButterKnife take clicks again
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The started Intent carries the flag that tells CouponsActivity it came from the centre.
        assertEquals(CouponsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(CouponsActivity.ARG_FROM_COUPONS_CENTER, false));
    }

    @Test
    public void myCouponsByStateAndUseOne() {
        CartTestSupport.signIn("C001");
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.order_viewpager);
        // Tab 0 is the pager's first child, so its list is found directly.
        RecyclerView unused = pager.getChildAt(0).findViewById(R.id.order_rc);
        TestServer.await(() -> unused.getAdapter().getItemCount() == 1);
        assertEquals("满99可用", text(unused, 0, R.id.tv_coupon_title).getText().toString());

        // Switching first makes the pager create the third tab's fragment view, which the next
        // line reads.
        pager.setCurrentItem(2, false);
        RecyclerView expired = ((CouponsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2)).getView().findViewById(R.id.order_rc);
        TestServer.await(() -> expired.getAdapter().getItemCount() == 1);
        // An expired coupon's button shows that it has expired instead of offering to use it.
        assertEquals("已过期", text(expired, 0, R.id.label_btn).getText().toString());

        // use now: back to the main screen's goods
        pager.setCurrentItem(0, false);
        // Using the coupon finishes the screen.
        text(unused, 0, R.id.label_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
