/*
 * Robolectric tests of CountDownTimerUtils, which reports ticks and a finish to a listener while
 * the main looper is advanced, and of TimeUtil.getTimeFormat, which gives 0 for a string it cannot
 * read.
 */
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
        // Advancing the paused main looper by 4 s runs past the 3 s timer's end, so every tick and
        // the finish are delivered before the asserts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("finish", seen.get(seen.size() - 1));
        // Only the first and last entries are checked, so the test does not fix how many ticks
        // arrive.
        assertEquals("tick", seen.get(0));
    }

    @Test
    public void anOrderTimeOutTheAdapterCantReadMeansNoCountDown() {
        assertEquals(0L, TimeUtil.getTimeFormat("not a date"));
    }
}
