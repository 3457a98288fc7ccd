/*
 * Carries no data; its type alone marks a changed gift choice.
 */
package com.symevan.shop.ui.shopcar.event;

/**
 * 赠品选择事件
 */
public class GiftChangeEvent {
    public GiftChangeEvent() {
    }
}
