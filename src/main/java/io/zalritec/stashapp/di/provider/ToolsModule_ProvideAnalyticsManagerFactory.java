/*
 * Dagger Factory bound to AnalyticsManager, supplied from the tools module to components that
 * request it.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;

public final class ToolsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
    @Override
    public AnalyticsManager get() {
        throw null;
    }
}
