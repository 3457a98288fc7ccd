/*
 * Tests the evaluation centre's three tabs for customer C001, reading each tab's list after
 * selecting that tab. Tapping a row in the waiting tab starts EstimateGoodsActivity with the
 * goods, store and order ids as extras.
 */
package com.symevan.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.mine.activity.EstimateCenterActivity;
import com.symevan.shop.ui.order.Activity.EstimateGoodsActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Evaluation centre (reached by its Intent). */
@RunWith(RobolectricTestRunner.class)
public class EstimateCenterTest {

    /**
     * Selects the tab without animation first, so its fragment has a view before the adapter's
     * fragment is asked for its list.
     */
    private static RecyclerView tab(ViewPager pager, int index) {
        pager.setCurrentItem(index, false);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rv_article);
    }

    private static String name(RecyclerView list, int position) {
        View row = CartTestSupport.row(list, position);
        return ((TextView) row.findViewById(R.id.goods_name)).getText().toString();
    }

    @Test
    public void waitingServedAndEndedEvaluations() {
        CartTestSupport.signIn("C001");
        EstimateCenterActivity activity = Robolectric.buildActivity(EstimateCenterActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.order_viewpager);

        // the completed order's rice waits; its biscuits are evaluated already
        RecyclerView waiting = tab(pager, 0);
        TestServer.await(() -> waiting.getAdapter().getItemCount() == 1);
        assertEquals("金穗东北大米 10kg", name(waiting, 0));
        // Tapping the waiting row opens the evaluation form for that goods, store and order.
        CartTestSupport.row(waiting, 0).performClick();
        Intent evaluate = shadowOf(activity).getNextStartedActivity();
        assertEquals(EstimateGoodsActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals("G014", evaluate.getStringExtra("skuID"));
        assertEquals("1001", evaluate.getStringExtra("storeID"));
        assertEquals("O202612020001", evaluate.getStringExtra("tid"));

        RecyclerView served = tab(pager, 1);
        TestServer.await(() -> served.getAdapter().getItemCount() == 1);
        // In the served tab, the goods_name field shows the store name.
        assertEquals("示例商城自营店", name(served, 0));

        RecyclerView ended = tab(pager, 2);
        TestServer.await(() -> ended.getAdapter().getItemCount() == 1);
        // The biscuits that are already evaluated sit in the ended tab.
        assertEquals("禾田苏打饼干 400g", name(ended, 0));
    }
}
