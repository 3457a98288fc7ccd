/*
 * Callback with one method, call(), taking no arguments and returning nothing.
 */
package com.symevan.shop.launchstarter.task;

/**
 * <p>Task回调</p>
 */
public interface TaskCallBack {

    void call();
}
