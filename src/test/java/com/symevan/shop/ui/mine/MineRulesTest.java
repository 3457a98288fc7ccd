package com.symevan.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.message.activity.AppMessageActivity;
import com.symevan.shop.ui.mine.activity.CouponsActivity;
import com.symevan.shop.ui.mine.activity.CouponsCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The rules the coupon and message screens rest on: stock of a coupon, a code's end, whose records are shown. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {

    @Test
    public void aCouponWithNoneLeftCannotBeTaken() {
        ShopServer server = MineTestUser.signIn("C001");
        server.find("coupons", "couponId", "CP03").addProperty("fetchedCount", 300);
        CouponsCenterActivity activity = Robolectric.buildActivity(CouponsCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        TextView button = CollectTest.row(list, 2).findViewById(R.id.label_btn);
        assertEquals("已领完", button.getText().toString());
        assertFalse(button.hasOnClickListeners());
    }

    @Test
    public void anUnusedCodePastItsEndIsExpired() {
        ShopServer server = MineTestUser.signIn("C001");
        server.find("couponCodes", "couponCodeId", "CC01").addProperty("endTime", "2026-12-01 00:00:00");
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.order_viewpager);
        View unused = pager.getChildAt(0);
        TestServer.await(() -> unused.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        pager.setCurrentItem(2);
        RecyclerView expired = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.order_rc);
        TestServer.await(() -> expired.getAdapter().getItemCount() == 2);
    }

    @Test
    public void eachCustomerSeesOnlyTheirOwnMessages() {
        MineTestUser.signIn("C002");
        AppMessageActivity activity = Robolectric.buildActivity(AppMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("订单待支付", ((TextView) CollectTest.row(list, 0).findViewById(R.id.item_name)).getText().toString());
    }
}
