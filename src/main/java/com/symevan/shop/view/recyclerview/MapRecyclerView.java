/*
 * A header-capable RecyclerView that does not intercept a touch when it lands inside the child at
 * adapter position 0. That child then keeps the gesture instead of the list scrolling.
 */
package com.symevan.shop.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 第一个头部是地图的 WrapRecyclerView：在地图头部上按下时不拦截触摸，让地图可以拖动缩放
 */
public class MapRecyclerView extends WrapRecyclerView {
    private final Rect headerRect = new Rect();

    public MapRecyclerView(Context context) {
        super(context);
    }

    public MapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only the first laid-out child can be at position 0; once it scrolls away, the position
        // differs and normal interception applies.
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first != null && getChildAdapterPosition(first) == 0) {
            first.getHitRect(headerRect);
            // getHitRect and the event coordinates are both relative to this view, so the two can
            // be compared directly.
            if (headerRect.contains((int) e.getX(), (int) e.getY())) {
                // Applies to every intercepted event, not only the down event, so a drag that
                // starts on the header stays with it.
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
