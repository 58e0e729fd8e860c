/*
 * ListenerSet event that passes one stored position to each AudioOutput.Listener's c method.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutput;

public final class AudioPositionEvent implements ListenerSet.Event {
    public final long position;

    public AudioPositionEvent(long position) {
        this.position = position;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // The listener is cast without a check, so the set must hold only AudioOutput.Listener
        // instances.
        long position = this.position;
        ((AudioOutput.Listener) listener).c(position);
    }
}
