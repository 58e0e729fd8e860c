/*
 * Presents an AnalyticsDeferredProxy as both a breadcrumb source and an analytics event logger.
 * Registering a handler locks the proxy and passes the handler to the proxy's current source,
 * proxy.c. While that source is still a DisabledBreadcrumbSource, the handler is also queued in
 * proxy.d. Events bypass the lock and go straight to proxy.b.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class AnalyticsDeferredLogger implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsDeferredLogger(AnalyticsDeferredProxy eventLogger) {
        this.proxy = eventLogger;
    }

    @Override
    public final void a(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy proxy = this.proxy;
        // Locking the proxy keeps the source check, the queueing and the forwarding together for
        // other code that also locks it.
        synchronized (proxy) {
            // keep the handler so it can be attached once a real breadcrumb source is available
            if (proxy.c instanceof DisabledBreadcrumbSource) {
                proxy.d.add(breadcrumbHandler);
            }
            proxy.c.a(breadcrumbHandler);
        }
    }

    @Override
    public final void b(Bundle eventParams) {
        // Reads proxy.b without the proxy lock.
        this.proxy.b.b(eventParams);
    }
}
