/*
 * Checks under Robolectric that the coupon centre marks a coupon with no stock left as 已领完 and
 * gives its button no click handler. The test edits the server's coupon record before building the
 * activity, so the list loads the changed count.
 */
package com.symevan.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.mine.activity.CouponsCenterActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The rule the coupon centre rests on: a coupon with none left cannot be taken. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {

    @Test
    public void aCouponWithNoneLeftCannotBeTaken() {
        ShopServer server = CartTestSupport.signIn("C001");
        // Sets CP03's fetched count to 300. This has to happen before the activity is built,
        // because the list is loaded after setup, as the await below shows.
        server.find("coupons", "couponId", "CP03").addProperty("fetchedCount", 300);
        CouponsCenterActivity activity = Robolectric.buildActivity(CouponsCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // Index 2 is the last of the three rows the await waited for.
        TextView button = CartTestSupport.row(list, 2).findViewById(R.id.label_btn);
        assertEquals("已领完", button.getText().toString());
        assertFalse(button.hasOnClickListeners());
    }
}
