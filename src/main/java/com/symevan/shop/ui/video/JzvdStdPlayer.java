/*
 * A JzvdStd player with no behaviour of its own; the two constructors let it be created in code or
 * inflated from XML.
 */
package com.symevan.shop.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 商品详情页的视频播放器（带标准控制栏）
 */
public class JzvdStdPlayer extends JzvdStd {

    public JzvdStdPlayer(Context context) {
        super(context);
    }

    public JzvdStdPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
