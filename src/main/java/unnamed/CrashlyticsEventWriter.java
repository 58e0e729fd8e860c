/*
 * A task that, when run, logs a debug line and then hands one non-fatal session event to the
 * coordinator's writer for storage. The event, the metadata and the flag are captured at
 * construction and read only in run().
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class CrashlyticsEventWriter implements Runnable {
    /**
     * Forwarded unchanged as the last argument of the write call in run().
     */
    public final boolean persistenceFlag;
    public final EventMetadata metadata;
    public final SessionReportingCoordinator coordinator;
    public final CrashlyticsReport.Session.Event event;

    public CrashlyticsEventWriter(SessionReportingCoordinator sessionReportingCoordinator, CrashlyticsReport.Session.Event event, EventMetadata eventMetadata, boolean persistenceFlag) {
        this.coordinator = sessionReportingCoordinator;
        this.event = event;
        this.metadata = eventMetadata;
        this.persistenceFlag = persistenceFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Logger.a.b("disk worker: log non-fatal event to persistence", null);
        // Only the metadata's a field is passed, not the metadata object itself.
        this.coordinator.b.e(this.event, this.metadata.a, this.persistenceFlag);
    }
}
