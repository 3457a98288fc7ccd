/*
 * Contract for a startup task: it reports its thread, priority, Task-class dependencies, executor
 * and flags, does its work in run(), and accepts a callback.
 */
package com.symevan.shop.launchstarter.task;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * <p>启动任务接口</p>
 */
public interface ITask {

    /**
     * @return 是否在主线程执行
     */
    boolean runOnMainThread();

    /**
     * @return 任务的优先级
     */
    int priority();

    /**
     * @return Task所依赖的Task类集合
     */
    List<Class<? extends Task>> dependsOn();

    //需要在哪个线程执行，耗时操作不能在主线程
    Executor runOn();

    void run();

    boolean needWait();

    boolean onlyInMainProcess();

    boolean needCall();

    /**
     * Receives the TaskCallBack the task is to use; ITask declares no matching getter for it.
     */
    void setTaskCallBack(TaskCallBack callBack);

    Runnable getTailRunnable();
}
