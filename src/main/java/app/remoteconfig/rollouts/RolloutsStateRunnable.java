/*
 * Delivers one RolloutsState to one subscriber when run, so the call can be handed to an executor
 * instead of made inline. Both switch branches make the same call, so kind has no effect on the
 * outcome.
 */
package app.remoteconfig.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateRunnable implements Runnable {
    public final int kind;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsStateRunnable(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int kind) {
        this.kind = kind;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Running the same object twice notifies the subscriber twice with the same state.
                this.subscriber.onRolloutsStateChanged(this.state);
                return;
            default:
                this.subscriber.onRolloutsStateChanged(this.state);
                return;
        }
    }
}
