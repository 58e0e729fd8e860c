/*
 * Supplies MixpanelAnalytics objects to Dagger: create stores a Context provider, and get asks it
 * for a Context and hands that to newInstance.
 */
package io.zalritec.stashapp.data.analytics.implementation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixpanelAnalytics_Factory implements Factory<MixpanelAnalytics> {
  private Provider<Context> contextProvider;

  public static MixpanelAnalytics_Factory create(Provider<Context> contextProvider) {
    MixpanelAnalytics_Factory factory = new MixpanelAnalytics_Factory();
    // The provider is set after construction, so only factories made by create have one.
    factory.contextProvider = contextProvider;
    return factory;
  }

  @Override
  public MixpanelAnalytics get() {
    // Nothing is cached, so each call builds a new MixpanelAnalytics.
    return newInstance(contextProvider.get());
  }

  public static MixpanelAnalytics newInstance(Context context) {
    return new MixpanelAnalytics(context);
  }
}
