/*
 * Product list that reuses the hot-sale row binding, hides the rank label on every row and turns
 * the first row's title into a countdown to 23:59:59 today. A main-thread handler rebinds row 0
 * every second, from construction until cancelRefreshTime is called, so the owner must call it
 * when the list goes away.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.symevan.shop.ui.home.bean.HomeGoodsBean;
import com.symevan.shop.view.recyclerview.BViewHolder;

import com.symevan.shop.util.DateDiffUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 活动页 秒杀商品列表（行布局与加减购同热销榜），标题显示当日秒杀结束倒计时，每秒刷新
 */
public class SecKillAdapter extends HotSaleAdapter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Rebinds only the first row, the only one that shows the countdown.
            notifyItemChanged(0);
            handler.postDelayed(this, 1000);
        }
    };

    public SecKillAdapter(Context context, List<HomeGoodsBean> mData) {
        super(context, mData);
        // The refresh loop starts here, so it runs even before the list is shown.
        handler.postDelayed(refreshTask, 1000);
    }

    @Override
    protected void covert(BViewHolder holder, HomeGoodsBean bean, int position) {
        super.covert(holder, bean, position);
        labelRank.setVisibility(View.GONE);
        if (position != 0) {
            return;
        }
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        // Seconds left, rounded down and never below 0; for example, at 23:00:00 today left is
        // 3599.
        long left = Math.max(0, (end.getTimeInMillis() - System.currentTimeMillis()) / 1000);
        labelTitle.setText("距结束 " + DateDiffUtil.praseFromLong2DHMSString(left));
    }

    public void cancelRefreshTime() {
        handler.removeCallbacks(refreshTask);
    }
}
