/*
 * Checks the coupon picker end to end. Three coupons parsed from JSON go into the activity's
 * intent, and the activity's pager shows a usable page and an unusable page, each with its own
 * list. A tick followed by the OK label must finish the activity with RESULT_OK and the chosen
 * coupon as a Serializable extra. Both pages use the same view ids, so each page is read through
 * the pager's adapter rather than found by id.
 */
package com.symevan.shop.ui.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.shopcar.activity.SelectCouponActivity;
import com.symevan.shop.ui.shopcar.fragment.SelectCouponFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class SelectCouponActivityTest {

    /** The picker splits the order's coupons into usable and not; ticking one and confirming hands it back. */
    @Test
    public void pickedCouponGoesBackToTheOrder() {
        // Gson's fromJson parses leniently, so the unquoted keys and single-quoted strings are
        // accepted. CP01 and CP02 have status 0 and CP03 has status 1, which the test expects to
        // split two to one between the pages.
        ArrayList<CouponBean> coupons = new Gson().fromJson("["
                + "{couponId:'CP01',status:0,denomination:10,fullBuyType:1,fullBuyPrice:99,prompt:'全场通用',startTime:'2026-01-01 00:00:00',endTime:'2027-12-31 23:59:59'},"
                + "{couponId:'CP02',status:0,denomination:5,fullBuyType:0,prompt:'饮品专用',startTime:'2026-01-01 00:00:00',endTime:'2027-12-31 23:59:59'},"
                + "{couponId:'CP03',status:1,denomination:50,fullBuyType:1,fullBuyPrice:500,prompt:'满500可用',startTime:'2026-01-01 00:00:00',endTime:'2027-12-31 23:59:59'}]",
                new TypeToken<ArrayList<CouponBean>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCouponActivity.class)
                .putExtra(SelectCouponActivity.ARG_COUPONS, coupons);
        SelectCouponActivity activity = Robolectric.buildActivity(SelectCouponActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.order_viewpager);

        RecyclerView usable = page(pager, 0).findViewById(R.id.recycler_view);
        RecyclerView unusable = page(pager, 1).findViewById(R.id.recycler_view);
        // CP01 and CP02 give the usable list its two rows.
        assertEquals(2, usable.getAdapter().getItemCount());
        pager.setCurrentItem(1, false);
        assertEquals("满500可用", ((TextView) CartTestSupport.row(unusable, 0).findViewById(R.id.tv_coupon_sub_title)).getText().toString());
        // Unusable rows hide their tick box, and that page hides its OK label, so no coupon there
        // can be picked.
        assertEquals(View.GONE, CartTestSupport.row(unusable, 0).findViewById(R.id.img_check).getVisibility());
        assertEquals(View.GONE, page(pager, 1).findViewById(R.id.label_ok).getVisibility());

        pager.setCurrentItem(0, false);
        // Row 1 of the usable list is CP02, the coupon the result must carry.
        CartTestSupport.row(usable, 1).findViewById(R.id.rl_check).performClick();
        page(pager, 0).findViewById(R.id.label_ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CouponBean picked = (CouponBean) shadowOf(activity).getResultIntent().getSerializableExtra(SelectCouponFragment.RES_COUPONS);
        assertEquals("CP02", picked.getCouponId());
    }

    /**
     * getView is non-null only when getItem hands back the fragment the pager has already
     * attached; a freshly built fragment would have no view yet.
     */
    private static View page(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }
}
