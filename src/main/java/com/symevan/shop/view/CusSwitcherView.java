/*
 * Rotates a list of notice messages in a two-child ViewSwitcher, sliding each new one up from
 * below while the old one slides out the top. setNoticeData stores the list, shows the first item
 * and schedules the runnable. Each run of the runnable moves to the next index, writes that text
 * into the hidden child and flips to it, then reschedules itself. Lifecycle resume and pause start
 * and stop this loop, and a click reports the item at the current index.
 */
package com.symevan.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.HomeTopMessageListBean;
import com.symevan.shop.ui.home.bean.HomeTopMessageListBean.HomeTopMessageBean;

import java.util.List;

/**
 * @描述 自定义 ViewSwitcher
 */
public class CusSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory, View.OnClickListener, LifecycleObserver {

    /**
     * Length of each slide animation in milliseconds.
     */
    private static final int ANIA_TIME = 1000;

    /**
     * Delay between message changes in milliseconds.
     */
    private static final int DURATION_TIME = 3000;
    private List<HomeTopMessageBean> arrays;
    private int index, size;
    private OnItemClickListener mListener;

    public CusSwitcherView(Context context) {
        super(context, null);
        init();
    }

    public CusSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        index = 0;
        setFactory(this);
        // 设置Switcher动画
        setInAnimation(animIn());
        setOutAnimation(animOut());
        setOnClickListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ON_RESUME() {
        // Resume and pause only reach these methods if this view has been added as an observer of
        // a Lifecycle.
        startLooper(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void ON_PAUSE() {
        startLooper(false);
    }

    public void startLooper(boolean start) {
        if (arrays != null && arrays.size() > 0) {
            if (start) {
                // The pending callback is removed before posting, so repeated starts never leave
                // two loops running at once.
                removeCallbacks(runnable);
                post(runnable);
            } else {
                removeCallbacks(runnable);
            }
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With one message or none, nothing is rescheduled, so a single notice stays still.
            if (size > 1) {
                index++;
                // The index wraps around, e.g. size 3 and index 2 gives 3 % 3 = 0, back to the
                // first message.
                index %= size;
                if (arrays != null && arrays.size() > index) {
                    setDataForView(arrays.get(index));
                }
                postDelayed(this, DURATION_TIME);
            }
        }
    };

    @Override
    public View makeView() {
        View view = inflate(getContext(), R.layout.item_home_notice, null); // 实例化视图
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        view.setLayoutParams(params);
        return view;
    }

    // 向上滑入
    private Animation animIn() {
        // Moves from one parent height below to its resting place.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, -0);
        animation.setDuration(ANIA_TIME);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    // 向上滑出
    private Animation animOut() {
        // Moves from its resting place to one parent height above.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        animation.setDuration(ANIA_TIME);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            HomeTopMessageBean data = null;
            if (arrays != null && arrays.size() > 0) {
                // index always names the item last passed to setDataForView, which is the one on
                // screen.
                data = arrays.get(index);
            }
            mListener.onItemClick(data);
        }
    }

    /**
     * 在这个方法添加数据
     */
    public void setNoticeData(List<HomeTopMessageBean> arrays) {
        index = 0;
        // size is cached because the runnable wraps the index by it rather than by the list.
        size = (arrays != null) ? arrays.size() : 0;
        this.arrays = arrays;
        if (size > 0) {
            if (arrays != null && arrays.size() > 0) {
                setDataForView(arrays.get(index));
            }
            removeCallbacks(runnable);
            // The first change comes 500 ms after the data arrives, and each later one comes
            // DURATION_TIME apart.
            postDelayed(runnable, 500);
        } else {
            setDataForView(null);
        }

    }

    private void setDataForView(HomeTopMessageBean data) {
        if (data != null) {
            // The root of item_home_notice must be a RelativeLayout for this cast. The text goes
            // into the hidden child before showNext brings it on screen with the animations.
            TextView t = (TextView) ((RelativeLayout) getNextView()).findViewById(R.id.tv_notice);
            t.setText(data.getMsg());
            showNext();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomeTopMessageBean data);
    }
}
