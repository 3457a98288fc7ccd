/*
 * Callback for a click on a child view inside a list row; it passes the view, the row's data and
 * its position.
 */
package com.symevan.shop.ui.common;

import android.view.View;

/**
 * 列表项内子控件的点击回调
 */
public interface RecycleViewItemChlidClickListener {
    void setChlidClickListener_1(View view, Object data, int position);
}
