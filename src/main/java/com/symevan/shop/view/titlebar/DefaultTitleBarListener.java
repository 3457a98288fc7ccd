package com.symevan.shop.view.titlebar;

/**
 * CommonTitleBar 的点击回调，按需重写
 */
public class DefaultTitleBarListener {

    /**
     * 左侧返回
     */
    public void onBackClick() {
    }

    /**
     * 右侧文字
     */
    public void onRightTitleClick() {
    }
}
