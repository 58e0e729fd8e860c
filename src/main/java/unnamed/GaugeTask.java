/*
 * Defers one static GaugeManager call, for a given session id and process state, to whatever runs
 * this Runnable. The kind byte picks which call is made.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
    public final byte kind;
    public final GaugeManager gaugeManager;
    public final String sessionId;
    public final ApplicationProcessState state;

    public GaugeTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, byte b) {
        this.kind = b;
        this.gaugeManager = gaugeManager;
        this.sessionId = str;
        this.state = applicationProcessState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        ApplicationProcessState applicationProcessState = this.state;
        String str = this.sessionId;
        GaugeManager gaugeManager = this.gaugeManager;
        // Kind 0 calls GaugeManager.d, and every other kind value calls GaugeManager.a, both with
        // the same manager, session id and state.
        switch (i2) {
            case 0:
                GaugeManager.d(gaugeManager, str, applicationProcessState);
                return;
            default:
                GaugeManager.a(gaugeManager, str, applicationProcessState);
                return;
        }
    }
}
