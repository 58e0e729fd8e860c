/*
 * Supplies a LikeInfoMapper with no dependencies; get calls newInstance, which builds a new mapper
 * each time.
 */
package io.zalritec.stashapp.domain.mapper.from_api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LikeInfoMapper_Factory implements Factory<LikeInfoMapper> {
  @Override
  public LikeInfoMapper get() {
    return newInstance();
  }

  // Shared by get and by any caller that needs a mapper outside injection.
  public static LikeInfoMapper newInstance() {
    return new LikeInfoMapper();
  }

  private static final class InstanceHolder {
    private static final LikeInfoMapper_Factory INSTANCE = new LikeInfoMapper_Factory();
  }
}
