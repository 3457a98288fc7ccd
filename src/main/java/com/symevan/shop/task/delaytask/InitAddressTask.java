/*
 * Keeps every Task default, so the dispatcher runs AddressManager's init on the shared background
 * pool instead of the main thread.
 */
package com.symevan.shop.task.delaytask;

import com.symevan.shop.launchstarter.task.Task;
import com.symevan.shop.manage.AddressManager;

/**
 * 延迟加载省市区数据与服务器返回码表（assets）
 */
public class InitAddressTask extends Task {

    @Override
    public void run() {
        AddressManager.getInstance().init();
    }
}
