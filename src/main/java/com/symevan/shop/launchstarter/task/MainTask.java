/*
 * Abstract Task whose runOnMainThread always returns true, so subclasses need not override it.
 */
package com.symevan.shop.launchstarter.task;

/**
 * <p>在主线程执行的任务</p>
 */
public abstract class MainTask extends Task {
    @Override
    public boolean runOnMainThread() {
        return true;
    }
}
