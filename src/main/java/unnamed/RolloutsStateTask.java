/*
 * A Runnable that delivers one captured RolloutsState to one captured RolloutsStateSubscriber when
 * run, so the notification can be handed to an executor. Both kind branches make the same call, so
 * the kind byte does not change behavior.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateTask implements Runnable {
    public final byte kind;
    public final RolloutsState state;
    public final RolloutsStateSubscriber subscriber;

    public RolloutsStateTask(RolloutsStateSubscriber subscriber, RolloutsState state, byte kind) {
        this.kind = kind;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        RolloutsState rolloutsState = this.state;
        RolloutsStateSubscriber rolloutsStateSubscriber = this.subscriber;
        // Each run notifies the subscriber again with the same captured state. The state is never
        // re-read, so a second run repeats the old value.
        switch (kind) {
            case 0:
                rolloutsStateSubscriber.onRolloutsStateChanged(rolloutsState);
                return;
            default:
                rolloutsStateSubscriber.onRolloutsStateChanged(rolloutsState);
                return;
        }
    }
}
