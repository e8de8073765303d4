/*
 * Executor that runs each submitted task on the main thread, by posting it to a Handler bound to
 * the main Looper.
 */
package com.garlazo.activities.expense;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

class UiThreadExecutor implements Executor {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public UiThreadExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        // Posts the task and returns at once, so the task runs later even if execute is called on
        // the main thread.
        mHandler.post(command);
    }
}
