/*
 * ListenerSet event that passes the stored boolean to Player.Listener.i on the listener handed to
 * invoke.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class BooleanPlayerEvent implements ListenerSet.Event {
    public final boolean value;

    public BooleanPlayerEvent(boolean z) {
        this.value = z;
    }

    @Override
    public final void invoke(Object obj) {
        boolean z = this.value;
        ((Player.Listener) obj).i(z);
    }
}
