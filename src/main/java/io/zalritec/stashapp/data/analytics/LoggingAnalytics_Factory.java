/*
 * Supplies LoggingAnalytics objects to Dagger. The class takes no dependencies, so get() only
 * delegates to newInstance.
 */
package io.zalritec.stashapp.data.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingAnalytics_Factory implements Factory<LoggingAnalytics> {
  @Override
  public LoggingAnalytics get() {
    return newInstance();
  }

  /**
   * Calls the constructor directly, so each call, and each get(), yields a separate
   * LoggingAnalytics rather than a shared one.
   */
  public static LoggingAnalytics newInstance() {
    return new LoggingAnalytics();
  }

  private static final class InstanceHolder {
    private static final LoggingAnalytics_Factory INSTANCE = new LoggingAnalytics_Factory();
  }
}
