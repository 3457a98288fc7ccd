/*
 * Runs queued startup tasks one at a time whenever the current thread's message queue goes idle.
 * Tasks are added with addTask, then start registers the idle handler. The handler takes one task
 * per idle pass and stays registered only while more tasks remain. Each task runs either on the
 * spot or on its own executor, followed by its optional tail runnable.
 */
package com.symevan.shop.launchstarter;

import android.os.Looper;
import android.os.MessageQueue;

import com.symevan.shop.launchstarter.task.Task;
import com.symevan.shop.launchstarter.utils.DispatcherLog;

import java.util.LinkedList;
import java.util.Queue;

/**
 * <p>延迟初始化：主线程空闲时逐个执行任务</p>
 */
public class DelayInitDispatcher {

    private final Queue<Task> mDelayTasks = new LinkedList<>();

    private final MessageQueue.IdleHandler mIdleHandler = new MessageQueue.IdleHandler() {
        @Override
        public boolean queueIdle() {
            Task task = mDelayTasks.poll();
            if (task != null) {
                execute(task);
            }
            // Returning false once the queue is empty removes the handler, so tasks added
            // afterwards run only after start is called again.
            return !mDelayTasks.isEmpty();
        }
    };

    public DelayInitDispatcher addTask(Task task) {
        mDelayTasks.add(task);
        return this;
    }

    public void start() {
        // Must be called on a thread that has a Looper, normally the main thread, because the
        // handler is attached to that thread's queue.
        Looper.myQueue().addIdleHandler(mIdleHandler);
    }

    private void execute(final Task task) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                DispatcherLog.i("run task " + task.getClass().getSimpleName());
                // The tail runnable runs on the same thread right after run, so it sees the task's
                // results.
                task.run();
                if (task.getTailRunnable() != null) {
                    task.getTailRunnable().run();
                }
            }
        };
        if (task.runOnMainThread()) {
            runnable.run();
        } else {
            task.runOn().execute(runnable);
        }
    }
}
