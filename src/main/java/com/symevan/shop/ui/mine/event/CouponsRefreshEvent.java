/*
 * Payload-free EventBus message; CouponsFragment reacts by reloading its coupon list from page
 * zero.
 */
package com.symevan.shop.ui.mine.event;

/**
 * 优惠券Fragment刷新消息
 * */

public class CouponsRefreshEvent {

    public CouponsRefreshEvent(){

    }
}
