/*
 * Supplies FirebaseAnalytics objects to Dagger. get() fetches a Context from the provider on each
 * call and passes it to newInstance, so every call constructs a new FirebaseAnalytics.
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
public final class FirebaseAnalytics_Factory implements Factory<FirebaseAnalytics> {
  private Provider<Context> contextProvider;

  public FirebaseAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Usable without a provider when a Context is already at hand; get() funnels through here as
   * well.
   */
  public static FirebaseAnalytics newInstance(Context context) {
    return new FirebaseAnalytics(context);
  }
}
