/*
 * Creates StoreMapper objects, which need no dependencies, so get calls newInstance and returns a
 * brand new mapper every time.
 */
package io.zalritec.stashapp.domain.mapper.from_api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreMapper_Factory implements Factory<StoreMapper> {
  @Override
  public StoreMapper get() {
    return newInstance();
  }

  public static StoreMapper newInstance() {
    return new StoreMapper();
  }

  /**
   * Holds one factory instance that Java class initialization creates only on first use of this
   * holder class.
   */
  private static final class InstanceHolder {
    private static final StoreMapper_Factory INSTANCE = new StoreMapper_Factory();
  }
}
