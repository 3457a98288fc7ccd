/*
 * Opens the logistics page for shipped order O202612050001. It checks the carrier and number line,
 * one trace entry with its time, and that overlays are drawn on the MapView header.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.map.MapView;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Activity.LogisticInfoActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A shipped order's parcel: the map header through the Baidu stand-in, the express number and the trace. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class LogisticsTest {

    @Test
    public void showsTheParcelOnTheMapAndItsTrace() {
        CartTestSupport.signIn("C001");
        LogisticInfoActivity activity = Robolectric.buildActivity(LogisticInfoActivity.class,
                OrderTestUser.intent(LogisticInfoActivity.class).putExtra("tid", "O202612050001")).setup().get();
        // Once the carrier line appears, the logistics data has loaded; the trace checks that
        // follow depend on it.
        TestServer.await(() -> OrderTestUser.text(activity, "顺丰速运:SF1000000001") != null);
        assertNotNull(OrderTestUser.text(activity, "【长沙】快件派送中，派件员：周师傅 13900000000"));
        assertNotNull(OrderTestUser.text(activity, "12-06 09:00"));
        MapView map = activity.findViewById(R.id.bmapView);
        // Overlays appear only after loading, so the test waits for the first one before counting;
        // at least four are expected.
        TestServer.await(() -> !map.getMap().getOverlays().isEmpty());
        assertTrue(map.getMap().getOverlays().size() >= 4);
    }
}
