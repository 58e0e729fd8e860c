/*
 * A ListenerSet.Event that delivers a list of cues. The one-argument constructor sets eventKind 1,
 * and invoke then passes the stored list to each Player.Listener's onCues. The two-argument
 * constructor, which also takes an AnalyticsListener.EventTime, sets eventKind 0.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.List;

public final class PlayerListenerEvent implements ListenerSet.Event {
    public final byte eventKind;
    public final List eventData;

    public PlayerListenerEvent(List cues) {
        this.eventKind = 1;
        this.eventData = cues;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.eventKind) {
            case 0:
                ((AnalyticsListener) listener).getClass();
                return;
            default:
                ((Player.Listener) listener).onCues(this.eventData);
                return;
        }
    }

    public PlayerListenerEvent(AnalyticsListener.EventTime eventTime, List cues) {
        this.eventKind = 0;
        this.eventData = cues;
    }
}
