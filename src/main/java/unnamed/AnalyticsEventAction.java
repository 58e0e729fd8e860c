/*
 * Carries one kind code, two Player.PositionInfo values and an AnalyticsListener.EventTime to the
 * listeners of a ListenerSet. For each listener, invoke casts it to AnalyticsListener and passes
 * the four stored values unchanged to its n method.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventAction implements ListenerSet.Event {
    public final byte kind;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventAction(int kind, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
        // The int is narrowed to a byte, so only its low eight bits are kept; 257 would be stored
        // as 1.
        this.kind = (byte) kind;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).n(this.kind, this.oldPosition, this.newPosition, this.eventTime);
    }
}
