/*
 * Dagger factory that builds LoggingAnalytics with its no-argument constructor.
 */
package io.zalritec.stashapp.data.analytics.implementation;

import dagger.internal.Factory;

public final class LoggingAnalytics_Factory implements Factory<LoggingAnalytics> {

    private static final class InstanceHolder {
    }

    @Override
    public LoggingAnalytics get() {
        // A new instance is created on every get call; nothing here caches it.
        LoggingAnalytics loggingAnalytics = new LoggingAnalytics();
        return loggingAnalytics;
    }
}
