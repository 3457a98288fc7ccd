/*
 * Gives startup tasks their default settings so subclasses need only implement run: background
 * thread priority, no dependencies, no waiting, main process only, no callback and no tail
 * runnable. Tasks that run off the main thread go to one cached thread pool shared by all Task
 * instances.
 */
package com.symevan.shop.launchstarter.task;

import android.os.Process;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * <p>启动任务基类：默认在子线程、无依赖、只在主进程执行</p>
 */
public abstract class Task implements ITask {
    /**
     * Creates threads on demand and reuses idle ones, so many short tasks do not each get a new
     * thread.
     */
    private static final Executor IO_EXECUTOR = Executors.newCachedThreadPool();
    protected TaskCallBack mTaskCallBack;

    @Override
    public boolean runOnMainThread() {
        return false;
    }

    @Override
    public int priority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public List<Class<? extends Task>> dependsOn() {
        // null means the task has no prerequisites.
        return null;
    }

    @Override
    public Executor runOn() {
        return IO_EXECUTOR;
    }

    @Override
    public boolean needWait() {
        return false;
    }

    @Override
    public boolean onlyInMainProcess() {
        return true;
    }

    @Override
    public boolean needCall() {
        return false;
    }

    @Override
    public void setTaskCallBack(TaskCallBack callBack) {
        mTaskCallBack = callBack;
    }

    @Override
    public Runnable getTailRunnable() {
        return null;
    }
}
