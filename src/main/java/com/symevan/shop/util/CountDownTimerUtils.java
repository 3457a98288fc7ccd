package com.symevan.shop.util;

import android.os.CountDownTimer;

/**
 * Forwards each tick and the finish of CountDownTimer to an optional listener; when none is set,
 * both callbacks are silently dropped.
 */
public class CountDownTimerUtils extends CountDownTimer {

    /**
     * millisInFuture The number of millis in the future from the call
     * to {@link #start()} until the countdown is done and {@link #onFinish()} 总时间
     * is called.
     * countDownInterval The interval along the way to receive
     * {@link #onTick(long)} callbacks.  多少秒停一次
     */

    private MyCountDownTimerUtils myCountDownTimerUtils = null;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(myCountDownTimerUtils!=null) {
            myCountDownTimerUtils.onChange(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if(myCountDownTimerUtils!=null) {
            myCountDownTimerUtils.onFinish();
        }
    }

    /**
     * The listener can be replaced or cleared with null at any time; each callback uses whatever
     * listener is set at that moment.
     */
    public void setMyCountDownTimerUtils(MyCountDownTimerUtils myCountDownTimerUtils){
        this.myCountDownTimerUtils = myCountDownTimerUtils;
    }


    public interface MyCountDownTimerUtils{

        void onChange(long millisUntilFinished);

        void onFinish();
    }
}
