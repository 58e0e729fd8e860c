/*
 * Adapts one stored object and one small number to two callback interfaces: a media3 listener
 * event and an accessibility view command. The constructor narrows the int to a byte, so values
 * outside -128 to 127 wrap around. Which method runs decides how target is cast.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EventDispatcher implements ListenerSet.Event, AccessibilityViewCommand {
    public final byte value;

    public final Object target;

    public EventDispatcher(int i, Object obj) {
        this.target = obj;
        this.value = (byte) i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        ((AnalyticsListener) obj).getClass();
        ((AnalyticsListener) obj).t(eventTime, this.value);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean m(View view) {
        ((SideSheetBehavior) this.target).f(this.value);
        return true;
    }
}
