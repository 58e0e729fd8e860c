/*
 * Supplies ShareManager instances to Dagger as a Factory, building each one from a Context taken
 * from the held provider.
 */
package io.zalritec.stashapp.ui.game.detail.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareManager_Factory implements Factory<ShareManager> {
  private final Provider<Context> contextProvider;

  public ShareManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareManager get() {
    // Reads the Context provider on every call, so each get builds a new ShareManager.
    return newInstance(contextProvider.get());
  }

  public static ShareManager newInstance(Context context) {
    return new ShareManager(context);
  }
}
