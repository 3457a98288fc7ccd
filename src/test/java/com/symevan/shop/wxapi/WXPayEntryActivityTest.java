/*
 * Robolectric test that registers a subscriber on the default EventBus and creates
 * WXPayEntryActivity twice, handing each a PayResp. It checks that the subscriber gets one
 * WxPayEvent per response, with isPay true for errCode 0 and false for -2, and that the first
 * activity is finishing after its response.
 */
package com.symevan.shop.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.symevan.shop.application.XiYaYaApplicationLike;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** WeChat's pay result reaches the pay screen as a WxPayEvent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class WXPayEntryActivityTest {

    public static class PayScreen {
        final List<Boolean> results = new ArrayList<>();

        @Subscribe
        public void onEvent(WxPayEvent event) {
            results.add(event.isPay);
        }
    }

    @Test
    public void payResultIsPostedAndTheEntryPageCloses() {
        PayScreen screen = new PayScreen();
        EventBus.getDefault().register(screen);
        try {
            WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
            PayResp ok = new PayResp();
            ok.errCode = 0;
            paid.onResp(ok);
            assertTrue(paid.isFinishing());

            WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
            PayResp cancel = new PayResp();
            cancel.errCode = -2;
            cancelled.onResp(cancel);

            assertEquals(2, screen.results.size());
            assertEquals(true, screen.results.get(0));
            assertEquals(false, screen.results.get(1));
        } finally {
            // The default bus is static, so unregistering in finally stops this subscriber from
            // receiving events in later tests, even when an assertion fails.
            EventBus.getDefault().unregister(screen);
        }
    }
}
