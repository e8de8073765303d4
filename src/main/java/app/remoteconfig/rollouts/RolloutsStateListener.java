/*
 * Runs when a remote-config task succeeds and reads the ConfigContainer from the stored task
 * rather than from the onSuccess argument. That container goes to handler.b.a, and the resulting
 * RolloutsState is wrapped in a runnable for this one subscriber. The runnable is then handed to
 * handler.c.execute. A FirebaseRemoteConfigException from these steps is logged as a warning and
 * swallowed rather than rethrown.
 */
package app.remoteconfig.rollouts;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateListener implements OnSuccessListener {
    public final RolloutsStateSubscriptionsHandler handler;
    public final Task task;
    public final RolloutsStateSubscriber subscriber;

    public RolloutsStateListener(RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler, Task task2, RolloutsStateSubscriber rolloutsStateSubscriber) {
        this.handler = rolloutsStateSubscriptionsHandler;
        this.task = task2;
        this.subscriber = rolloutsStateSubscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            // onSuccess fires only after the task has succeeded, so getResult is read from a
            // finished task. A null container skips publishing entirely.
            ConfigContainer result = (ConfigContainer) this.task.getResult();
            if (result != null) {
                RolloutsState state = this.handler.b.a(result);
                // Kind 1 is passed to the runnable, whose two branches make the same subscriber
                // call.
                this.handler.c.execute(new RolloutsStateRunnable(this.subscriber, state, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            Log.w("FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
