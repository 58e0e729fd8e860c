/*
 * Adapts one analytics event into a ListenerSet.Event. The constructor fixes the event time, a
 * boolean and a kind byte, and invoke casts each listener and calls the callback that the kind
 * selects.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch3 implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    /**
     * Always selects kind 1 and folds the int to a boolean, so any nonzero value, such as 2 or -1,
     * becomes true.
     */
    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, int flag) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.flag = flag != 0;
    }

    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, boolean z, byte b) {
        this.kind = b;
        this.eventTime = eventTime;
        this.flag = z;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i2 = this.kind;
        boolean z = this.flag;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i2) {
            case 0:
                analyticsListener.getClass();
                analyticsListener.a(eventTime, z);
                return;
            case 1:
                // The only branch that passes an int: the flag goes back out as 1 or 0, so a 2
                // given to the int constructor arrives here as 1.
                analyticsListener.p(eventTime, z ? 1 : 0);
                return;
            case 2:
                analyticsListener.f(eventTime, z);
                return;
            case 3:
                analyticsListener.d(eventTime, z);
                return;
            // Any kind other than 0 to 3, including 4 and negative bytes, lands here.
            default:
                analyticsListener.v(eventTime, z);
                return;
        }
    }
}
