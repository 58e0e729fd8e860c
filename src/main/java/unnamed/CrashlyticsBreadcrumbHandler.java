/*
 * Breadcrumb handler that stamps each breadcrumb with the milliseconds elapsed since the core's d
 * time. It then queues a CrashlyticsLogTask carrying the core, that offset and the text through
 * the core's o.a.b call.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore core;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore core) {
        this.core = core;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
    public final void a(String breadcrumb) {
        CrashlyticsCore crashlyticsCore = this.core;
        // getClass() acts as a null check: a null core fails here with NullPointerException before
        // any time is read.
        crashlyticsCore.getClass();
        long j = System.currentTimeMillis() - crashlyticsCore.d;
        crashlyticsCore.o.a.b(new CrashlyticsLogTask(crashlyticsCore, j, breadcrumb));
    }
}
