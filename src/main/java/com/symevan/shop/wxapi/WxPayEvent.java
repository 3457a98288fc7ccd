/*
 * Carries one flag from WXPayEntryActivity to EventBus subscribers: true when the WeChat pay
 * response was ERR_OK.
 */
package com.symevan.shop.wxapi;

/**
 * 微信支付结果（WXPayEntryActivity 发出，PayOrderActivity 接收）
 */
public class WxPayEvent {
    public boolean isPay;

    public WxPayEvent(boolean isPay) {
        this.isPay = isPay;
    }
}
