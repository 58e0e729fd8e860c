/*
 * Supplies AmplitudeAnalytics objects to Dagger. get() reads a Context from the held provider at
 * call time and passes it to newInstance. Nothing is cached, so each get() builds a new
 * AmplitudeAnalytics.
 */
package io.zalritec.stashapp.data.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmplitudeAnalytics_Factory implements Factory<AmplitudeAnalytics> {
  /**
   * Read on every get() rather than at construction, so each instance receives whatever Context
   * the provider yields at that moment.
   */
  private Provider<Context> contextProvider;

  public AmplitudeAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static route to the same factory as the constructor, wrapping the given provider unchanged.
   */
  public static AmplitudeAnalytics_Factory create(Provider<Context> contextProvider) {
    return new AmplitudeAnalytics_Factory(contextProvider);
  }

  @Override
  public AmplitudeAnalytics get() {
    return newInstance(contextProvider.get());
  }

  public static AmplitudeAnalytics newInstance(Context context) {
    return new AmplitudeAnalytics(context);
  }
}
