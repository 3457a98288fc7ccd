package com.symevan.shop.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The count-downs that the SMS-code buttons and the unpaid orders show. */
@RunWith(RobolectricTestRunner.class)
public class CountDownRulesTest {

    @Test
    public void smsCountDownTicksThenFinishes() {
        List<String> seen = new ArrayList<>();
        CountDownTimerUtils timer = new CountDownTimerUtils(3000, 1000);
        timer.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
            @Override
            public void onChange(long millisUntilFinished) {
                seen.add("tick");
            }

            @Override
            public void onFinish() {
                seen.add("finish");
            }
        });
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("finish", seen.get(seen.size() - 1));
        assertEquals(true, seen.indexOf("tick") == 0);
    }

    @Test
    public void payCountDownTextAndOrderTimeOut() {
        assertEquals("1天1时1分1秒", DateDiffUtil.praseFromLong2DHMSString2(90061L));
        assertEquals("1时2分5秒", DateDiffUtil.praseFromLong2DHMSString2(3725L));
        assertEquals("59秒", DateDiffUtil.praseFromLong2DHMSString2(59L));
        // an order time-out the adapter can't read means no count-down at all
        assertEquals(0L, TimeUtil.getTimeFormat("not a date"));
        assertEquals("03-04 05:06", TimeUtil.formatTimeMMDD(TimeUtil.getTimeFormat("2026-03-04 05:06:07.000")));
    }
}
