/*
 * Resolves a CallbackToFutureAdapter future by forwarding the source future b's outcome to the
 * completer. While b is still pending, it also schedules a task on executor c to run after d
 * milliseconds. Both branches follow these same steps. They differ only in the task scheduled and
 * in the integer passed, with the ScheduledFuture, to the listener added on b, which runs on the
 * direct executor.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Field a picks the branch in attachCompleter; any value other than 0 takes the default branch.
 */
public final class b_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final ListenableFuture<Object> b;
    public final int a;
    public final ScheduledExecutorService c;
    public final long d;

    public b_2(ListenableFuture listenableFuture, ScheduledExecutorService scheduledExecutorService, long j, int i) {
        this.a = i;
        this.b = listenableFuture;
        this.c = scheduledExecutorService;
        this.d = j;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                Futures.propagate(this.b, completer);
                // A source that is already done gets no delayed task; scheduling happens only
                // while b is pending.
                if (!this.b.isDone()) {
                    ScheduledFuture<?> scheduledFutureSchedule = this.c.schedule(new c_2(completer, this.b, this.d), this.d, TimeUnit.MILLISECONDS);
                    // The direct executor runs this listener on whichever thread completes b.
                    this.b.addListener(new d(scheduledFutureSchedule, 0), CameraXExecutors.directExecutor());
                }
                // The adapter uses the returned string only as a debug label for the future it
                // builds.
                return "TimeoutFuture[" + this.b + "]";
            default:
                Futures.propagate(this.b, completer);
                if (!this.b.isDone()) {
                    ScheduledFuture<?> scheduledFutureSchedule2 = this.c.schedule(new e_2(0, completer, this.b), this.d, TimeUnit.MILLISECONDS);
                    this.b.addListener(new d(scheduledFutureSchedule2, 1), CameraXExecutors.directExecutor());
                }
                return "TimeoutFuture[" + this.b + "]";
        }
    }
}
